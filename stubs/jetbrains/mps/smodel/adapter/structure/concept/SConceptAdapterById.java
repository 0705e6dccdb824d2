/*
 * Stand-in for MPS's SConceptAdapterById: a concept known by its id.
 */
package jetbrains.mps.smodel.adapter.structure.concept;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.AdapterById;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class SConceptAdapterById extends AdapterById<SConceptId> implements SAbstractConcept {
  public SConceptAdapterById(SConceptId id, String name) {
    super(id, name);
  }

  public SConceptId getId() {
    return myId;
  }
}
