/*
 * Hands out the editors of the ImageProc concepts that have one of their own: Grayscale_Editor for
 * Grayscale and Sharpen_Editor for Sharpen. Every other concept gets null, and MPS shows it with its
 * default editor.
 */
package ImageProc.editor;

import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class EditorAspectDescriptorImpl implements EditorAspectDescriptor {
  public ConceptEditor getEditor(SAbstractConcept concept) {
    if (MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 7229771713028711301L, "ImageProc.structure.Grayscale").equals(concept)) {
      return new Grayscale_Editor();
    }
    if (MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 3381159036942322082L, "ImageProc.structure.Sharpen").equals(concept)) {
      return new Sharpen_Editor();
    }
    return null;
  }
}
