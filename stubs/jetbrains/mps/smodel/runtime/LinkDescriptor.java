/*
 * Stand-in for MPS's LinkDescriptor: a child link that a concept declares, with the concept that
 * its children are of and whether it holds several.
 */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SContainmentLinkId;

public record LinkDescriptor(SContainmentLinkId id, String name, SConceptId targetConcept, boolean multiple) {
}
