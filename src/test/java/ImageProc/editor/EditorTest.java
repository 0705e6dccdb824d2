/*
 * Checks that the editor aspect shows a Grayscale or a Sharpen node as one big collection holding
 * a single bold, dark green keyword cell, and that it gives Blur no editor of its own.
 */
package ImageProc.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;

import ImageProc.Language;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EditorTest {
  /**
   * Only the editor aspect of a fresh Language is used.
   */
  private final EditorAspectDescriptor editors = new Language().getAspect(EditorAspectDescriptor.class);

  private static SConceptAdapterById concept(long id, String name) {
    // Builds the concept from the ImageProc language's two id halves and the concept's own id, as
    // EditorAspectDescriptorImpl does for its comparisons, so getEditor sees matching ids.
    return MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, id, "ImageProc.structure." + name);
  }

  @ParameterizedTest
  @CsvSource({"7229771713028711301, Grayscale, grayscale", "3381159036942322082, Sharpen, sharpen"})
  void aNodeIsShownAsItsKeywordCellInDarkGreen(long id, String name, String keyword) {
    SConceptAdapterById concept = concept(id, name);
    // No editor context is passed, so these editors must build their cells from the node alone;
    // the cast fails the test if the top cell is not a collection.
    EditorCell_Collection top = (EditorCell_Collection) editors.getEditor(concept).createEditorCell(null, new SNode(concept));
    assertTrue(top.isBig());
    // Exactly one child: the keyword constant, with no property cells beside it.
    assertEquals(1, top.getCells().size());
    EditorCell_Constant cell = (EditorCell_Constant) top.getCells().get(0);
    assertEquals(keyword, cell.getText());
    // ImageProcExample prints this colour as six hex digits after masking off alpha.
    assertEquals(MPSColors.DARK_GREEN, cell.getStyle().get(StyleAttributes.TEXT_COLOR));
    assertEquals(Font.BOLD, cell.getStyle().get(StyleAttributes.FONT_STYLE));
  }

  @Test
  void otherConceptsAreLeftToTheDefaultEditor() {
    // getEditor returns null for Blur, which leaves the node to the default editor.
    assertNull(editors.getEditor(concept(7229771713028716303L, "Blur")));
  }
}
