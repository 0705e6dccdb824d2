/*
 * Stand-in for MPS's SContainmentLinkAdapterById: a child link known by its id.
 */
package jetbrains.mps.smodel.adapter.structure.link;

import jetbrains.mps.smodel.adapter.ids.SContainmentLinkId;
import jetbrains.mps.smodel.adapter.structure.AdapterById;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class SContainmentLinkAdapterById extends AdapterById<SContainmentLinkId> implements SContainmentLink {
  public SContainmentLinkAdapterById(SContainmentLinkId id, String name) {
    super(id, name);
  }
}
