/*
 * Stand-in for MPS's MetaAdapterFactory: hands out concepts, properties and child links by their
 * ids; two of them are equal when their ids are.
 */
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.adapter.structure.link.SContainmentLinkAdapterById;
import jetbrains.mps.smodel.adapter.structure.property.SPropertyAdapterById;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

public final class MetaAdapterFactory {
  private MetaAdapterFactory() {
  }

  /**
   * getConcept returns the stub's SConceptAdapterById, where MPS's MetaAdapterFactory.getConcept
   * returns an SConcept; callers here only compare the result with equals, which goes by id.
   */
  public static SConceptAdapterById getConcept(long languageIdHigh, long languageIdLow, long concept, String conceptName) {
    return new SConceptAdapterById(MetaIdFactory.conceptId(languageIdHigh, languageIdLow, concept), conceptName);
  }

  public static SProperty getProperty(long languageIdHigh, long languageIdLow, long concept, long property, String propertyName) {
    return new SPropertyAdapterById(MetaIdFactory.propId(languageIdHigh, languageIdLow, concept, property), propertyName);
  }

  public static SContainmentLink getContainmentLink(long languageIdHigh, long languageIdLow, long concept, long link, String linkName) {
    return new SContainmentLinkAdapterById(MetaIdFactory.linkId(languageIdHigh, languageIdLow, concept, link), linkName);
  }
}
