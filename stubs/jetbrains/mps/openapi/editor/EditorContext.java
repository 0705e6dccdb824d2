/*
 * Stand-in for MPS's EditorContext: the editor that cells are made for; the cells here ask nothing
 * of it.
 */
package jetbrains.mps.openapi.editor;

public interface EditorContext {
}
