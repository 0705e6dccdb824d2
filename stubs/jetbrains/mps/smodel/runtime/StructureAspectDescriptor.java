/*
 * Stand-in for MPS's StructureAspectDescriptor: the aspect that declares a language's concepts.
 */
package jetbrains.mps.smodel.runtime;

import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface StructureAspectDescriptor {
  Collection<ConceptDescriptor> getDescriptors();

  /**
   * The concept with this id, or null where the language has none.
   */
  ConceptDescriptor getDescriptor(SConceptId id);
}
