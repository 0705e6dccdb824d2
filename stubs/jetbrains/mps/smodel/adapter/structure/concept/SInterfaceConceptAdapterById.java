/*
 * Stand-in for MPS's SInterfaceConceptAdapterById: an interface concept known by its id.
 */
package jetbrains.mps.smodel.adapter.structure.concept;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public class SInterfaceConceptAdapterById extends SConceptAdapterById {
  public SInterfaceConceptAdapterById(SConceptId id, String name) {
    super(id, name);
  }
}
