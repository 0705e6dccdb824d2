/*
 * Stand-in for MPS's BaseConstraintsDescriptor: a concept's constraints, answering for a property
 * with the validator that getSpecifiedProperties gives for it, or else with one that allows every
 * value.
 */
package jetbrains.mps.smodel.runtime.base;

import java.util.Map;

import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;

public class BaseConstraintsDescriptor implements ConstraintsDescriptor {
  /**
   * The concept is taken as MPS takes it; nothing here asks for it again.
   */
  public BaseConstraintsDescriptor(SAbstractConcept concept) {
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    return Map.of();
  }

  @Override
  public PropertyConstraintsDescriptor getProperty(SProperty property) {
    return getSpecifiedProperties().getOrDefault(property, (node, propertyValue) -> true);
  }
}
