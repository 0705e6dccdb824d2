/*
 * Stand-in for MPS's PropertyMacroContext: the context of a property macro's value.
 */
package jetbrains.mps.generator.template;

import org.jetbrains.mps.openapi.model.SNode;

public class PropertyMacroContext extends TemplateQueryContext {
  public PropertyMacroContext(SNode node) {
    super(node);
  }
}
