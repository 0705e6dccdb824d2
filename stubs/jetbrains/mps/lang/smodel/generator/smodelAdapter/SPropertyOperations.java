/*
 * Stand-in for MPS's SPropertyOperations: reads a node's property, or a value as typed, as a string
 * or as an integer; text that is no integer reads as 0.
 */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class SPropertyOperations {
  private SPropertyOperations() {
  }

  public static String getString(SNode node, SProperty property) {
    return node.getProperty(property);
  }

  public static String getString(String value) {
    return value;
  }

  public static int getInteger(SNode node, SProperty property) {
    return getInteger(node.getProperty(property));
  }

  public static int getInteger(String value) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
