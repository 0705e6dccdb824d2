/*
 * Stand-in for MPS's DefaultNodeEditor: the base of a concept's generated editor.
 */
package jetbrains.mps.nodeEditor;

import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;

public abstract class DefaultNodeEditor implements ConceptEditor {
}
