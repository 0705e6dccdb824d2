/*
 * Stand-in for MPS's ConceptEditor: the editor of one concept, which makes a node's cells.
 */
package jetbrains.mps.openapi.editor.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public interface ConceptEditor {
  EditorCell createEditorCell(EditorContext editorContext, SNode node);
}
