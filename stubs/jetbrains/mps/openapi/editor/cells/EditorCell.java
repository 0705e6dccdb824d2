/*
 * Stand-in for MPS's EditorCell: one cell of a node's editor, with its id and its style.
 */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.style.Style;

public interface EditorCell {
  String getCellId();

  Style getStyle();
}
