/*
 * Stand-in for MPS's ConceptPresentationBuilder: creates a concept's presentation.
 */
package jetbrains.mps.smodel.runtime;

public class ConceptPresentationBuilder {
  public ConceptPresentation create() {
    return new ConceptPresentation();
  }
}
