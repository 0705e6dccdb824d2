/*
 * Supplies the presentation data that the MPS runtime asks for on each of the nine ImageProc
 * concepts. The constructor builds one ConceptPresentation per concept from an empty builder, with
 * no settings applied. getDescriptor finds the right one by asking the language's
 * StructureAspectDescriptor for the concept's internal index. That index order (0 Adjust through 8
 * Sharpen) must match the one StructureAspectDescriptor assigns in its constructor, or a concept
 * would receive another concept's presentation.
 */
package ImageProc.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  private final ConceptPresentation props_Adjust;
  private final ConceptPresentation props_Blur;
  private final ConceptPresentation props_Command;
  private final ConceptPresentation props_Grayscale;
  private final ConceptPresentation props_LoadImage;
  private final ConceptPresentation props_Pipeline;
  private final ConceptPresentation props_Rescale;
  private final ConceptPresentation props_SaveImage;
  private final ConceptPresentation props_Sharpen;

  public ConceptPresentationAspectImpl() {
    props_Adjust = new ConceptPresentationBuilder().create();
    props_Blur = new ConceptPresentationBuilder().create();
    props_Command = new ConceptPresentationBuilder().create();
    props_Grayscale = new ConceptPresentationBuilder().create();
    props_LoadImage = new ConceptPresentationBuilder().create();
    props_Pipeline = new ConceptPresentationBuilder().create();
    props_Rescale = new ConceptPresentationBuilder().create();
    props_SaveImage = new ConceptPresentationBuilder().create();
    props_Sharpen = new ConceptPresentationBuilder().create();
  }

  @Nullable
  @Override
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The cast to this package's StructureAspectDescriptor is needed because internalIndex is
    // package-private and not part of the base aspect type; it relies on the inherited
    // myLanguageRuntime being set before the first lookup.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    switch (structureDescriptor.internalIndex(c)) {
      case 0:
        return props_Adjust;
      case 1:
        return props_Blur;
      case 2:
        return props_Command;
      case 3:
        return props_Grayscale;
      case 4:
        return props_LoadImage;
      case 5:
        return props_Pipeline;
      case 6:
        return props_Rescale;
      case 7:
        return props_SaveImage;
      case 8:
        return props_Sharpen;
      default:
        // internalIndex gives -1 for a concept this language does not register or that is not an
        // id-based adapter; such a concept has no presentation here.
        return null;
    }
  }
}
