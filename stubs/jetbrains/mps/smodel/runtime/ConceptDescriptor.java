/*
 * Stand-in for MPS's ConceptDescriptor: what the structure aspect declares of one concept.
 */
package jetbrains.mps.smodel.runtime;

import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface ConceptDescriptor {
  SConceptId getId();

  String getConceptFqName();

  String getConceptAlias();

  SConceptId getSuperConceptId();

  List<SConceptId> getParentsIds();

  List<PropertyDescriptor> getPropertyDescriptors();

  List<LinkDescriptor> getChildDescriptors();

  boolean isAbstract();

  boolean isRootable();
}
