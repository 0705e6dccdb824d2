/*
 * Stand-in for MPS's StyleAttributes: the style attributes that the cells here use.
 */
package jetbrains.mps.editor.runtime.style;

import java.awt.Color;

import jetbrains.mps.openapi.editor.style.StyleAttribute;

public final class StyleAttributes {
  private StyleAttributes() {
  }

  public static final StyleAttribute<Color> TEXT_COLOR = new StyleAttribute<>("text-foreground-color");
  /**
   * A java.awt.Font style: Font.PLAIN, Font.BOLD or Font.ITALIC.
   */
  public static final StyleAttribute<Integer> FONT_STYLE = new StyleAttribute<>("font-style");
}
