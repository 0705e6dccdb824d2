/*
 * Stand-in for the keyword style of MPS's structure language, which looks as the base language's.
 */
package jetbrains.mps.lang.structure.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

public final class structure_StyleSheet {
  private structure_StyleSheet() {
  }

  public static void apply_Keyword(Style style, EditorCell editorCell) {
    BaseLanguageStyle_StyleSheet.apply_KeyWord(style, editorCell);
  }
}
