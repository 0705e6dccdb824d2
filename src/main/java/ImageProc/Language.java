/*
 * The ImageProc language's runtime class, the start that MPS loads. It creates each aspect once, in
 * its constructor, and hands it out by the aspect's type: structure, concept presentation,
 * constraints and editor.
 */
package ImageProc;

import java.util.HashMap;
import java.util.Map;

import ImageProc.constraints.ConstraintsAspectDescriptor;
import ImageProc.editor.EditorAspectDescriptorImpl;
import ImageProc.structure.ConceptPresentationAspectImpl;
import ImageProc.structure.StructureAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;

public class Language extends LanguageRuntime {
  private final Map<Class<?>, Object> myAspects = new HashMap<Class<?>, Object>();

  public Language() {
    ConceptPresentationAspectImpl presentation = new ConceptPresentationAspectImpl();
    // The presentation aspect finds concepts through this language's structure aspect.
    presentation.setLanguageRuntime(this);
    myAspects.put(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class, new StructureAspectDescriptor());
    myAspects.put(ConceptPresentationAspect.class, presentation);
    myAspects.put(jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor.class, new ConstraintsAspectDescriptor());
    myAspects.put(EditorAspectDescriptor.class, new EditorAspectDescriptorImpl());
  }

  @Override
  public <T> T getAspect(Class<T> aspectClass) {
    return aspectClass.cast(myAspects.get(aspectClass));
  }
}
