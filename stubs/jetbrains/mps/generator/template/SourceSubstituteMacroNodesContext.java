/*
 * Stand-in for MPS's SourceSubstituteMacroNodesContext: the context of a COPY_SRCL macro's nodes.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class SourceSubstituteMacroNodesContext extends TemplateQueryContext {
  public SourceSubstituteMacroNodesContext(SNode node) {
    super(node);
  }
}
