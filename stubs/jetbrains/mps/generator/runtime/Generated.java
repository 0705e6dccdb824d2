/*
 * Stand-in for MPS's Generated: marks a class that MPS generated.
 */
package jetbrains.mps.generator.runtime;

public @interface Generated {
}
