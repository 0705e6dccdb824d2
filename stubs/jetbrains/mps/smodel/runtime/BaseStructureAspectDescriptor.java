/*
 * Stand-in for MPS's BaseStructureAspectDescriptor: the base of a language's structure aspect.
 */
package jetbrains.mps.smodel.runtime;

public abstract class BaseStructureAspectDescriptor implements StructureAspectDescriptor {
}
