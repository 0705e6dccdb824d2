/*
 * Stand-in for MPS's StyleImpl: a style that keeps its values by attribute.
 */
package jetbrains.mps.editor.runtime.style;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleAttribute;

public class StyleImpl implements Style {
  private final Map<StyleAttribute<?>, Object> myValues = new HashMap<>();

  @Override
  public <T> void set(StyleAttribute<T> attribute, int index, T value) {
    myValues.put(attribute, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(StyleAttribute<T> attribute) {
    return (T) myValues.get(attribute);
  }

  @Override
  public Set<StyleAttribute<?>> getSpecifiedAttributes() {
    return Set.copyOf(myValues.keySet());
  }

  @Override
  public void putAll(Style style) {
    for (StyleAttribute<?> attribute : style.getSpecifiedAttributes()) {
      myValues.put(attribute, style.get(attribute));
    }
  }
}
