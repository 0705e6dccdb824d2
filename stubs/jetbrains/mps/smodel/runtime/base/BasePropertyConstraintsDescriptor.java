/*
 * Stand-in for MPS's BasePropertyConstraintsDescriptor: the base of a property's validator, made for
 * the property's id within its concept's constraints.
 */
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.adapter.ids.SPropertyId;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;

public abstract class BasePropertyConstraintsDescriptor implements PropertyConstraintsDescriptor {
  /**
   * The property and its concept's constraints are taken as MPS takes them; nothing here asks for
   * them again.
   */
  public BasePropertyConstraintsDescriptor(SPropertyId property, ConstraintsDescriptor container) {
  }
}
