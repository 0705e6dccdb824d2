/*
 * Stand-in for MPS's TemplateQueryContext: what a generator query is asked with, the node that its
 * template works on.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public abstract class TemplateQueryContext {
  private final SNode myNode;

  protected TemplateQueryContext(SNode node) {
    myNode = node;
  }

  public SNode getNode() {
    return myNode;
  }
}
