/*
 * Stand-in for MPS's MetaIdFactory: makes the ids of concepts, properties and child links from
 * their numbers.
 */
package jetbrains.mps.smodel.adapter.ids;

public final class MetaIdFactory {
  private MetaIdFactory() {
  }

  public static SConceptId conceptId(long languageIdHigh, long languageIdLow, long concept) {
    return new SConceptId(languageIdHigh, languageIdLow, concept);
  }

  public static SPropertyId propId(long languageIdHigh, long languageIdLow, long concept, long property) {
    return new SPropertyId(conceptId(languageIdHigh, languageIdLow, concept), property);
  }

  public static SContainmentLinkId linkId(long languageIdHigh, long languageIdLow, long concept, long link) {
    return new SContainmentLinkId(conceptId(languageIdHigh, languageIdLow, concept), link);
  }
}
