/*
 * Stand-in for MPS's ConceptPresentationAspect: the aspect that gives each concept's presentation.
 */
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ConceptPresentationAspect {
  ConceptPresentation getDescriptor(SAbstractConcept concept);
}
