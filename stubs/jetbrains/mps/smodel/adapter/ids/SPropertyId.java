/*
 * Stand-in for MPS's SPropertyId: a property's id, the id of its concept and its own number.
 */
package jetbrains.mps.smodel.adapter.ids;

public record SPropertyId(SConceptId conceptId, long idValue) {
}
