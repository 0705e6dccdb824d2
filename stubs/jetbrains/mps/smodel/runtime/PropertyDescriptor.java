/*
 * Stand-in for MPS's PropertyDescriptor: a property that a concept declares, by id and name.
 */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SPropertyId;

public record PropertyDescriptor(SPropertyId id, String name) {
}
