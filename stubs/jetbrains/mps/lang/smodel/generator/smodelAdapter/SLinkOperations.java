/*
 * Stand-in for MPS's SLinkOperations: a node's children in a link, or the single child of a link
 * that holds one (null when it is empty).
 */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.List;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SLinkOperations {
  private SLinkOperations() {
  }

  public static List<SNode> getChildren(SNode node, SContainmentLink link) {
    return node.getChildren(link);
  }

  public static SNode getTarget(SNode node, SContainmentLink link) {
    List<SNode> children = node.getChildren(link);
    return children.isEmpty() ? null : children.get(0);
  }
}
