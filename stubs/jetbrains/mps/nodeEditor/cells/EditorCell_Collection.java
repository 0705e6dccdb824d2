/*
 * Stand-in for MPS's EditorCell_Collection: a cell that holds other cells in order; a big one is the
 * top cell of its node.
 */
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Collection extends EditorCell_Basic {
  private final List<EditorCell> myCells = new ArrayList<>();
  private boolean myBig;

  private EditorCell_Collection() {
  }

  /**
   * A collection laid out with indents; the stand-in does no layout, so it differs from no other.
   */
  public static EditorCell_Collection createIndent2(EditorContext editorContext, SNode node) {
    return new EditorCell_Collection();
  }

  public void addEditorCell(EditorCell cell) {
    myCells.add(cell);
  }

  public List<EditorCell> getCells() {
    return List.copyOf(myCells);
  }

  public void setBig(boolean big) {
    myBig = big;
  }

  public boolean isBig() {
    return myBig;
  }
}
