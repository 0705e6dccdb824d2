/*
 * Checks that Language hands out each of its four aspects as the expected implementation class and
 * as the same instance on every call for that type, and that it returns null for a type it was
 * never given.
 */
package ImageProc;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import ImageProc.constraints.ConstraintsAspectDescriptor;
import ImageProc.editor.EditorAspectDescriptorImpl;
import ImageProc.structure.ConceptPresentationAspectImpl;
import ImageProc.structure.StructureAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import org.junit.jupiter.api.Test;

class LanguageTest {
  @Test
  void eachAspectIsCreatedOnceAndHandedOutByItsType() {
    Language language = new Language();
    // The keys are the lookup types getAspect is called with; two share simple names with the
    // ImageProc implementations, hence the fully qualified keys.
    Map<Class<?>, Class<?>> aspects = Map.of(
        jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class, StructureAspectDescriptor.class,
        ConceptPresentationAspect.class, ConceptPresentationAspectImpl.class,
        jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor.class, ConstraintsAspectDescriptor.class,
        EditorAspectDescriptor.class, EditorAspectDescriptorImpl.class);
    aspects.forEach((type, implementation) -> {
      assertInstanceOf(implementation, language.getAspect(type));
      // The same instance on repeated calls shows the aspect is made once in the constructor, not
      // per call.
      assertSame(language.getAspect(type), language.getAspect(type));
    });
    // Runnable is no key, so the map gives null, which Class.cast passes through without throwing.
    assertNull(language.getAspect(Runnable.class));
  }
}
