/*
 * Stand-in for the keyword style of MPS's base language: bold, dark blue text.
 */
package jetbrains.mps.baseLanguage.editor;

import java.awt.Color;
import java.awt.Font;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

public final class BaseLanguageStyle_StyleSheet {
  private BaseLanguageStyle_StyleSheet() {
  }

  public static void apply_KeyWord(Style style, EditorCell editorCell) {
    style.set(StyleAttributes.FONT_STYLE, 0, Font.BOLD);
    style.set(StyleAttributes.TEXT_COLOR, 0, new Color(0, 0, 128));
  }
}
