/*
 * Stand-in for MPS's SourceSubstituteMacroNodeContext: the context of a COPY_SRC macro's node.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class SourceSubstituteMacroNodeContext extends TemplateQueryContext {
  public SourceSubstituteMacroNodeContext(SNode node) {
    super(node);
  }
}
