/*
 * Stand-in for MPS's PropertyConstraintsDescriptor: decides whether a value typed for a node's
 * property is allowed.
 */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.model.SNode;

public interface PropertyConstraintsDescriptor {
  boolean validateValue(SNode node, String propertyValue);
}
