/*
 * Stand-in for MPS's BaseConstraintsAspectDescriptor: the base of a language's constraints aspect.
 */
package jetbrains.mps.smodel.runtime;

public abstract class BaseConstraintsAspectDescriptor implements ConstraintsAspectDescriptor {
}
