/*
 * Stand-in for MPS's SContainmentLinkId: a child link's id, the id of its concept and its own
 * number.
 */
package jetbrains.mps.smodel.adapter.ids;

public record SContainmentLinkId(SConceptId conceptId, long idValue) {
}
