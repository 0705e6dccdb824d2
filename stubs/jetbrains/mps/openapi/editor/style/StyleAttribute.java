/*
 * Stand-in for MPS's StyleAttribute: one attribute of a cell's style, with values of type T.
 */
package jetbrains.mps.openapi.editor.style;

public record StyleAttribute<T>(String name) {
}
