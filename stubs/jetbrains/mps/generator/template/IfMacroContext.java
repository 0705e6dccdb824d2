/*
 * Stand-in for MPS's IfMacroContext: the context of an IF macro's condition.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class IfMacroContext extends TemplateQueryContext {
  public IfMacroContext(SNode node) {
    super(node);
  }
}
