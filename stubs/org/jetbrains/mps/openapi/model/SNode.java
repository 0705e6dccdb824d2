/*
 * Stand-in for MPS's SNode: a node of a model, holding its concept, its property values and its
 * children by link, in the order they were added.
 */
package org.jetbrains.mps.openapi.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

public class SNode {
  private final SAbstractConcept myConcept;
  private final Map<SProperty, String> myProperties = new HashMap<>();
  private final Map<SContainmentLink, List<SNode>> myChildren = new HashMap<>();

  public SNode(SAbstractConcept concept) {
    myConcept = concept;
  }

  public SAbstractConcept getConcept() {
    return myConcept;
  }

  public String getProperty(SProperty property) {
    return myProperties.get(property);
  }

  public void setProperty(SProperty property, String value) {
    myProperties.put(property, value);
  }

  public List<SNode> getChildren(SContainmentLink link) {
    return List.copyOf(myChildren.getOrDefault(link, List.of()));
  }

  public void addChild(SContainmentLink link, SNode child) {
    myChildren.computeIfAbsent(link, l -> new ArrayList<>()).add(child);
  }
}
