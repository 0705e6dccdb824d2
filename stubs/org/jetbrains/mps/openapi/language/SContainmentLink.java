/*
 * Stand-in for MPS's SContainmentLink: a child role of a concept, the key of a node's children.
 */
package org.jetbrains.mps.openapi.language;

public interface SContainmentLink {
}
