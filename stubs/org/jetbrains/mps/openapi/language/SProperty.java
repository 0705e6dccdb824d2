/*
 * Stand-in for MPS's SProperty: a property of a concept, the key of a node's property value.
 */
package org.jetbrains.mps.openapi.language;

public interface SProperty {
}
