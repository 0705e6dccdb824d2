/*
 * Renders a node as the single read-only keyword "sharpen" inside one indented collection. The
 * cell layout matches the grayscale editor, but the keyword style comes from the base language
 * style sheet instead of the structure one.
 */
package ImageProc.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleRegistry;

import org.jetbrains.mps.openapi.model.SNode;

public class Sharpen_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return this.createCollection_gill7w_a(editorContext, node);
  }

  private EditorCell createCollection_gill7w_a(EditorContext editorContext, SNode node) {
    // Marked big so it stands as the node's top cell, with the keyword constant as its only child.
    EditorCell_Collection editorCell = EditorCell_Collection.createIndent2(editorContext, node);
    editorCell.setCellId("Collection_gill7w_a");
    editorCell.setBig(true);
    editorCell.addEditorCell(this.createConstant_gill7w_a0(editorContext, node));
    return editorCell;
  }

  private EditorCell createConstant_gill7w_a0(EditorContext editorContext, SNode node) {
    EditorCell_Constant editorCell = new EditorCell_Constant(editorContext, node, "sharpen");
    editorCell.setCellId("Constant_gill7w_a0");
    Style style = new StyleImpl();
    // TEXT_COLOR is set after the keyword style, so the dark green wins over any colour that style
    // sets; putAll then copies the result onto the cell's own style.
    BaseLanguageStyle_StyleSheet.apply_KeyWord(style, editorCell);
    style.set(StyleAttributes.TEXT_COLOR, 0, StyleRegistry.getInstance().getSimpleColor(MPSColors.DARK_GREEN));
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }
}
