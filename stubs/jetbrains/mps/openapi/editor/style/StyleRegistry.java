/*
 * Stand-in for MPS's StyleRegistry: turns a colour into the one the editor shows; the stand-in has
 * one colour scheme, so it shows each colour as it is.
 */
package jetbrains.mps.openapi.editor.style;

import java.awt.Color;

public final class StyleRegistry {
  private static final StyleRegistry INSTANCE = new StyleRegistry();

  private StyleRegistry() {
  }

  public static StyleRegistry getInstance() {
    return INSTANCE;
  }

  public Color getSimpleColor(Color color) {
    return color;
  }
}
