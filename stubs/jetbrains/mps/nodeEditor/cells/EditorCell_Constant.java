/*
 * Stand-in for MPS's EditorCell_Constant: a cell that shows fixed text, or its default text where
 * that text is empty.
 */
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Constant extends EditorCell_Basic {
  private final String myText;
  private String myDefaultText = "";

  public EditorCell_Constant(EditorContext editorContext, SNode node, String text) {
    myText = text;
  }

  public void setDefaultText(String defaultText) {
    myDefaultText = defaultText;
  }

  public String getText() {
    return myText == null || myText.isEmpty() ? myDefaultText : myText;
  }
}
