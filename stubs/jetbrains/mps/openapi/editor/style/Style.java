/*
 * Stand-in for MPS's Style: the values of a cell's style attributes. The stand-in keeps one value
 * for each attribute, whatever the index it is set at.
 */
package jetbrains.mps.openapi.editor.style;

import java.util.Set;

public interface Style {
  <T> void set(StyleAttribute<T> attribute, int index, T value);

  /**
   * The attribute's value, or null where it has none.
   */
  <T> T get(StyleAttribute<T> attribute);

  Set<StyleAttribute<?>> getSpecifiedAttributes();

  /**
   * Takes every value of the other style, over any that this one has.
   */
  void putAll(Style style);
}
