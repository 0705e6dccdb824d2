/*
 * Stand-in for MPS's ConceptDescriptorBuilder: collects what the structure aspect says of a concept
 * and creates its ConceptDescriptor. Concepts are kept by id, so the names that repeat an id
 * (super_ and parents by name, properties and children by name) are taken and not kept, and so are
 * the version and source node, which no descriptor shows.
 */
package jetbrains.mps.smodel.runtime.impl;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SContainmentLinkId;
import jetbrains.mps.smodel.adapter.ids.SPropertyId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;

public class ConceptDescriptorBuilder {
  private final String myConceptFqName;
  private final SConceptId myId;
  private SConceptId mySuperConcept;
  private List<SConceptId> myParents = List.of();
  private final List<PropertyDescriptor> myProperties = new ArrayList<>();
  private final List<LinkDescriptor> myChildren = new ArrayList<>();
  private String myAlias;
  private boolean myAbstract;
  private boolean myRootable;

  public ConceptDescriptorBuilder(String conceptFqName, SConceptId id) {
    myConceptFqName = conceptFqName;
    myId = id;
  }

  public ConceptDescriptorBuilder super_(String superConceptFqName) {
    return this;
  }

  public ConceptDescriptorBuilder super_(SConceptId superConcept) {
    mySuperConcept = superConcept;
    return this;
  }

  public ConceptDescriptorBuilder version(int version) {
    return this;
  }

  public ConceptDescriptorBuilder parents(String... parentFqNames) {
    return this;
  }

  public ConceptDescriptorBuilder parentIds(SConceptId... parents) {
    myParents = List.of(parents);
    return this;
  }

  public ConceptDescriptorBuilder propertyDescriptors(Prop... properties) {
    for (Prop p : properties) {
      myProperties.add(new PropertyDescriptor(new SPropertyId(myId, p.id()), p.name()));
    }
    return this;
  }

  public ConceptDescriptorBuilder properties(String... propertyNames) {
    return this;
  }

  public ConceptDescriptorBuilder childDescriptors(Link... links) {
    for (Link l : links) {
      // The link's optional and unordered flags are dropped here, while MPS keeps both on its
      // child link descriptors.
      myChildren.add(new LinkDescriptor(new SContainmentLinkId(myId, l.id()), l.name(), l.targetConcept(), l.multiple()));
    }
    return this;
  }

  public ConceptDescriptorBuilder children(String[] linkNames, boolean[] multiple) {
    return this;
  }

  public ConceptDescriptorBuilder alias(String alias, String shortDescription) {
    myAlias = alias;
    return this;
  }

  public ConceptDescriptorBuilder abstract_() {
    myAbstract = true;
    return this;
  }

  public ConceptDescriptorBuilder rootable() {
    myRootable = true;
    return this;
  }

  public ConceptDescriptorBuilder sourceNode(SNodePointer sourceNode) {
    return this;
  }

  public ConceptDescriptor create() {
    return new Descriptor(myId, myConceptFqName, myAlias, mySuperConcept, myParents, List.copyOf(myProperties), List.copyOf(myChildren), myAbstract, myRootable);
  }

  public record Prop(long id, String name, SNodePointer sourceNode) {
  }

  public record Link(long id, String name, SConceptId targetConcept, boolean optional, boolean multiple, boolean unordered, SNodePointer sourceNode) {
  }

  /**
   * Each component is named after the ConceptDescriptor getter that it answers.
   */
  private record Descriptor(SConceptId getId, String getConceptFqName, String getConceptAlias, SConceptId getSuperConceptId, List<SConceptId> getParentsIds,
      List<PropertyDescriptor> getPropertyDescriptors, List<LinkDescriptor> getChildDescriptors, boolean isAbstract, boolean isRootable) implements ConceptDescriptor {
  }
}
