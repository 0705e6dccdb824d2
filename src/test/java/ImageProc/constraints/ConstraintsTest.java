/*
 * Checks the constraints aspect the way the editor checks a typed value. accepts finds a concept
 * and one of its properties by simple name in the structure aspect and asks that property's
 * constraint to validate a value on a fresh node. The table fixes which keywords and numbers each
 * concept's properties take, keywords in exact case only, and the last test shows that the
 * LoadImage and SaveImage file names take any text.
 */
package ImageProc.constraints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ImageProc.Language;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.adapter.structure.property.SPropertyAdapterById;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ConstraintsTest {
  /**
   * JUnit makes a new test instance per test method by default, so each case gets its own
   * Language.
   */
  private final Language language = new Language();

  /**
   * Checks a value typed for a concept's property, found by their names in the structure aspect, as
   * the editor checks it.
   */
  private boolean accepts(String conceptName, String propertyName, String value) {
    // Concepts are matched by their fully qualified name, built from the simple name the table
    // gives.
    for (ConceptDescriptor d : language.getAspect(StructureAspectDescriptor.class).getDescriptors()) {
      if (d.getConceptFqName().equals("ImageProc.structure." + conceptName)) {
        SConceptAdapterById concept = new SConceptAdapterById(d.getId(), d.getConceptFqName());
        // A property name the concept lacks throws NoSuchElementException, so a misspelt property
        // errors out instead of reading as refused.
        PropertyDescriptor p = d.getPropertyDescriptors().stream().filter(pd -> pd.name().equals(propertyName)).findFirst().orElseThrow();
        // The node is new and has no property set, so the rule can judge only the value itself.
        return language.getAspect(ConstraintsAspectDescriptor.class).getConstraints(concept)
            .getProperty(new SPropertyAdapterById(p.id(), p.name())).validateValue(new SNode(concept), value);
      }
    }
    // Reached only when no concept has that name, so a misspelt concept fails the test loudly.
    throw new AssertionError(conceptName);
  }

  /**
   * The doubled quotes in the display name print as single quotes, so a case shows as e.g.
   * Blur.strength = '0': false.
   */
  @ParameterizedTest(name = "{0}.{1} = ''{2}'': {3}")
  @CsvSource({
      "Adjust, what, brightness, true", "Adjust, what, contrast, true", "Adjust, what, exposure, true", "Adjust, what, Brightness, false",
      "Adjust, value, 1.5e2, true", "Adjust, value, 0, true", "Adjust, value, -0.3, false", "Adjust, value, abc, false",
      "Blur, method, gauss, true", "Blur, method, box, true", "Blur, method, Gauss, false",
      "Blur, strength, 1, true", "Blur, strength, 0, false", "Blur, strength, two, false",
      "Rescale, method, factor, true", "Rescale, method, width, true", "Rescale, method, Width, false",
      "Rescale, value, 0.5, true", "Rescale, value, 1e3, false", "Rescale, value, -3, false", "Rescale, value, 0.0, false"})
  void typedValuesAreAcceptedOrRefusedByTheirConceptsRules(String concept, String property, String value, boolean accepted) {
    // Besides keywords and positivity, the rows pin numeric limits: Adjust's value takes 0 and
    // 1.5e2 but not −0.3, and Rescale's takes 0.5 but neither 1e3 nor 0.0.
    assertEquals(accepted, accepts(concept, property, value));
  }

  @ParameterizedTest
  @CsvSource({"LoadImage, filename", "SaveImage, filename"})
  void aConceptWithNoConstraintsAcceptsAnyValue(String concept, String property) {
    // Both an empty name and "-1" pass, since no rule guards these properties.
    assertTrue(accepts(concept, property, ""));
    assertTrue(accepts(concept, property, "-1"));
  }
}
