/*
 * Stand-in for MPS's SConceptId: a concept's id, its language's two id halves and its own number.
 */
package jetbrains.mps.smodel.adapter.ids;

public record SConceptId(long languageIdHigh, long languageIdLow, long idValue) {
}
