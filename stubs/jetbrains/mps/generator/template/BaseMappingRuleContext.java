/*
 * Stand-in for MPS's BaseMappingRuleContext: the context of a reduction rule's condition.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class BaseMappingRuleContext extends TemplateQueryContext {
  public BaseMappingRuleContext(SNode node) {
    super(node);
  }
}
