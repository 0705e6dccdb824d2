/*
 * Stand-in for MPS's SPropertyAdapterById: a property known by its id.
 */
package jetbrains.mps.smodel.adapter.structure.property;

import jetbrains.mps.smodel.adapter.ids.SPropertyId;
import jetbrains.mps.smodel.adapter.structure.AdapterById;

import org.jetbrains.mps.openapi.language.SProperty;

public class SPropertyAdapterById extends AdapterById<SPropertyId> implements SProperty {
  public SPropertyAdapterById(SPropertyId id, String name) {
    super(id, name);
  }
}
