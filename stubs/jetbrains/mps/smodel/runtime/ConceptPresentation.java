/*
 * Stand-in for MPS's ConceptPresentation: how a concept is presented to the user; one made with no
 * settings holds nothing.
 */
package jetbrains.mps.smodel.runtime;

public final class ConceptPresentation {
}
