/*
 * Stand-in for MPS's SNodePointer: a reference to a node, by its model and its id.
 */
package jetbrains.mps.smodel;

public record SNodePointer(String modelReference, String nodeId) {
}
