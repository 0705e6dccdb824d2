/*
 * Stand-in for MPS's EditorAspectDescriptor: the aspect that gives a concept's editor.
 */
package jetbrains.mps.openapi.editor.descriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface EditorAspectDescriptor {
  /**
   * The concept's own editor, or null where MPS shows the concept with its default editor.
   */
  ConceptEditor getEditor(SAbstractConcept concept);
}
