/*
 * Stand-in for MPS's MPSColors: the named colours that the editors here use.
 */
package jetbrains.mps.nodeEditor;

import java.awt.Color;

public final class MPSColors {
  private MPSColors() {
  }

  public static final Color DARK_GREEN = new Color(0, 100, 0);
}
