/*
 * Renders a node as the single read-only keyword "grayscale". createEditorCell hands off to a
 * builder that makes one indented collection holding one constant cell. That cell gets the keyword
 * style, with its text colour changed to dark green.
 */
package ImageProc.editor;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.structure.editor.structure_StyleSheet;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleRegistry;

import org.jetbrains.mps.openapi.model.SNode;

public class Grayscale_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return this.createCollection_4tr382_a(editorContext, node);
  }

  private EditorCell createCollection_4tr382_a(EditorContext editorContext, SNode node) {
    // The collection is marked big so the editor treats it as the node's top cell, and the keyword
    // constant is its only child.
    EditorCell_Collection editorCell = EditorCell_Collection.createIndent2(editorContext, node);
    editorCell.setCellId("Collection_4tr382_a");
    editorCell.setBig(true);
    editorCell.addEditorCell(this.createConstant_4tr382_a0(editorContext, node));
    return editorCell;
  }

  private EditorCell createConstant_4tr382_a0(EditorContext editorContext, SNode node) {
    EditorCell_Constant editorCell = new EditorCell_Constant(editorContext, node, "grayscale");
    editorCell.setCellId("Constant_4tr382_a0");
    Style style = new StyleImpl();
    // The keyword style is applied first and TEXT_COLOR is set after it on the same Style, so dark
    // green replaces any colour the keyword style brings; putAll then copies the finished style
    // onto the cell.
    structure_StyleSheet.apply_Keyword(style, editorCell);
    style.set(StyleAttributes.TEXT_COLOR, 0, StyleRegistry.getInstance().getSimpleColor(MPSColors.DARK_GREEN));
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }
}
