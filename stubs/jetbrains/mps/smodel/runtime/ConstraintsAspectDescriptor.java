/*
 * Stand-in for MPS's ConstraintsAspectDescriptor: the aspect that gives each concept's constraints.
 */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ConstraintsAspectDescriptor {
  ConstraintsDescriptor getConstraints(SAbstractConcept concept);
}
