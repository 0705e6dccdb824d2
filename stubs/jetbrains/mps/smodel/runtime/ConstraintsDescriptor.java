/*
 * Stand-in for MPS's ConstraintsDescriptor: a concept's constraints, asked for one property at a
 * time.
 */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SProperty;

public interface ConstraintsDescriptor {
  PropertyConstraintsDescriptor getProperty(SProperty property);
}
