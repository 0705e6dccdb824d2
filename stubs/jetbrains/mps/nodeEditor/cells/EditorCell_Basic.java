/*
 * Stand-in for MPS's EditorCell_Basic: what every cell keeps, its id and its style.
 */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

public abstract class EditorCell_Basic implements EditorCell {
  private String myCellId;
  private final Style myStyle = new StyleImpl();

  public void setCellId(String cellId) {
    myCellId = cellId;
  }

  @Override
  public String getCellId() {
    return myCellId;
  }

  @Override
  public Style getStyle() {
    return myStyle;
  }
}
