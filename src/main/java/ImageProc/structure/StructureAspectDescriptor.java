/*
 * Declares the ImageProc language's concept structure to the MPS runtime: a rootable Pipeline
 * holding one LoadImage, a list of commands and one SaveImage, where commands are subconcepts
 * (Adjust, Blur, Grayscale, Rescale, Sharpen) of the abstract Command. The constructor builds all
 * nine descriptors once through static factory methods, keeps them in final fields and records
 * each concept id's position in myIndexMap. getDescriptor and internalIndex both resolve concepts
 * through that map, and ConceptPresentationAspectImpl switches on the same numbering, so the
 * positions are a contract shared across both classes.
 */
package ImageProc.structure;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.adapter.structure.concept.SInterfaceConceptAdapterById;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Concept id to position 0..8; filled only in the constructor and never changed afterwards, so
   * lookups need no synchronization once construction finishes.
   */
  private final Map<SConceptId, Integer> myIndexMap;
  /**
   * Package-private so other classes in this package can reach the descriptors directly without
   * going through the id lookup.
   */
  final ConceptDescriptor myConceptAdjust;
  final ConceptDescriptor myConceptBlur;
  final ConceptDescriptor myConceptCommand;
  final ConceptDescriptor myConceptGrayscale;
  final ConceptDescriptor myConceptLoadImage;
  final ConceptDescriptor myConceptPipeline;
  final ConceptDescriptor myConceptRescale;
  final ConceptDescriptor myConceptSaveImage;
  final ConceptDescriptor myConceptSharpen;

  public StructureAspectDescriptor() {
    // Sized for exactly the nine concepts registered below.
    myIndexMap = new HashMap<SConceptId, Integer>(9);
    myConceptAdjust = createDescriptorForAdjust();
    myConceptBlur = createDescriptorForBlur();
    myConceptCommand = createDescriptorForCommand();
    myConceptGrayscale = createDescriptorForGrayscale();
    myConceptLoadImage = createDescriptorForLoadImage();
    myConceptPipeline = createDescriptorForPipeline();
    myConceptRescale = createDescriptorForRescale();
    myConceptSaveImage = createDescriptorForSaveImage();
    myConceptSharpen = createDescriptorForSharpen();
    // Ids are read from the descriptors just built, so these puts must come after the create
    // calls; each number here must equal the matching case in getDescriptor below and in
    // ConceptPresentationAspectImpl, and two concepts sharing an id would leave only the later
    // index in the map.
    myIndexMap.put(myConceptAdjust.getId(), 0);
    myIndexMap.put(myConceptBlur.getId(), 1);
    myIndexMap.put(myConceptCommand.getId(), 2);
    myIndexMap.put(myConceptGrayscale.getId(), 3);
    myIndexMap.put(myConceptLoadImage.getId(), 4);
    myIndexMap.put(myConceptPipeline.getId(), 5);
    myIndexMap.put(myConceptRescale.getId(), 6);
    myIndexMap.put(myConceptSaveImage.getId(), 7);
    myIndexMap.put(myConceptSharpen.getId(), 8);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // Arrays.asList yields a fixed-size list in the same order as the index numbering, so callers
    // cannot add or remove descriptors through it.
    return Arrays.asList(
      myConceptAdjust,
      myConceptBlur,
      myConceptCommand,
      myConceptGrayscale,
      myConceptLoadImage,
      myConceptPipeline,
      myConceptRescale,
      myConceptSaveImage,
      myConceptSharpen
    );
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // An id from another language is absent from the map and returns null here; the check must
    // come before the switch, since switching on a null Integer would throw a NullPointerException
    // when unboxing.
    Integer index = myIndexMap.get(id);
    if (index == null) {
      return null;
    }
    switch (index) {
      case 0:
        return myConceptAdjust;
      case 1:
        return myConceptBlur;
      case 2:
        return myConceptCommand;
      case 3:
        return myConceptGrayscale;
      case 4:
        return myConceptLoadImage;
      case 5:
        return myConceptPipeline;
      case 6:
        return myConceptRescale;
      case 7:
        return myConceptSaveImage;
      case 8:
        return myConceptSharpen;
      default:
        // Unreachable while the map only holds the values 0 to 8 put in the constructor.
        throw new IllegalStateException();
    }
  }

  /**
   * Used by ConceptPresentationAspectImpl to pick a presentation. Only the two id-based adapter
   * types are resolved; any other SAbstractConcept implementation keeps index null and yields -1,
   * as does an adapter whose id this language does not register.
   */
  int internalIndex(SAbstractConcept c) {
    Integer index = null;
    if (c instanceof SConceptAdapterById) {
      index = myIndexMap.get(((SConceptAdapterById) c).getId());
    }
    else if (c instanceof SInterfaceConceptAdapterById) {
      index = myIndexMap.get(((SInterfaceConceptAdapterById) c).getId());
    }
    // Returns -1 rather than null, so a caller's switch falls to its default branch instead of
    // failing on unboxing.
    return index == null ? -1 : index;
  }

  private static ConceptDescriptor createDescriptorForAdjust() {
    // Adjust is a concrete Command with two properties, what and value, offered under the alias
    // "adjust". The superconcept is given twice, by name and by id, and parents/parentIds repeat
    // it; the id passed in each must equal the one built in createDescriptorForCommand. Each Prop
    // pairs a property id with a pointer to its declaring node in the structure model, and the
    // name order in properties follows the order of propertyDescriptors.
    return new ConceptDescriptorBuilder("ImageProc.structure.Adjust", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 2707597527051258669L))
      .super_("ImageProc.structure.Command")
      .version(1)
      .super_(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .parents("ImageProc.structure.Command")
      .parentIds(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .propertyDescriptors(new ConceptDescriptorBuilder.Prop(2707597527051258670L, "what", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "2707597527051258670")),
        new ConceptDescriptorBuilder.Prop(2707597527051258672L, "value", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "2707597527051258672")))
      .properties("what", "value")
      .alias("adjust", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "2707597527051258669"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForBlur() {
    // Blur follows the same Command-subconcept pattern as Adjust, with properties method and
    // strength and alias "blur"; the names passed to properties appear in the same order as the
    // Prop entries.
    return new ConceptDescriptorBuilder("ImageProc.structure.Blur", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028716303L))
      .super_("ImageProc.structure.Command")
      .version(1)
      .super_(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .parents("ImageProc.structure.Command")
      .parentIds(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .propertyDescriptors(new ConceptDescriptorBuilder.Prop(7229771713028719249L, "method", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028719249")),
        new ConceptDescriptorBuilder.Prop(7229771713028716304L, "strength", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028716304")))
      .properties("method", "strength")
      .alias("blur", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028716303"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForCommand() {
    // Command is abstract and extends BaseConcept directly, with no properties and no alias.
    // Pipeline's commands link targets this concept's id, so any concrete subconcept built in this
    // class can fill that link, while Command itself cannot be instantiated.
    return new ConceptDescriptorBuilder("ImageProc.structure.Command", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .super_("jetbrains.mps.lang.core.structure.BaseConcept")
      .version(1)
      .super_(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .parents("jetbrains.mps.lang.core.structure.BaseConcept")
      .parentIds(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .abstract_()
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028630985"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForGrayscale() {
    // Grayscale is a Command with no properties at all; only its alias "grayscale" distinguishes
    // it in the editor.
    return new ConceptDescriptorBuilder("ImageProc.structure.Grayscale", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028711301L))
      .super_("ImageProc.structure.Command")
      .version(1)
      .super_(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .parents("ImageProc.structure.Command")
      .parentIds(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .alias("grayscale", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028711301"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForLoadImage() {
    // LoadImage extends BaseConcept rather than Command, so it cannot appear among a pipeline's
    // commands; its id is the target of Pipeline's load link, and its single property is filename.
    return new ConceptDescriptorBuilder("ImageProc.structure.LoadImage", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028631032L))
      .super_("jetbrains.mps.lang.core.structure.BaseConcept")
      .version(1)
      .super_(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .parents("jetbrains.mps.lang.core.structure.BaseConcept")
      .parentIds(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .propertyDescriptors(new ConceptDescriptorBuilder.Prop(7229771713028631066L, "filename", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028631066")))
      .properties("filename")
      .alias("load", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028631032"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForPipeline() {
    // Pipeline is the only rootable concept here, so it is the one that can stand at the top level
    // of a model. Its second parent id adds INamedConcept alongside BaseConcept. Each Link names a
    // child role and the concept id it accepts: load takes LoadImage, commands takes the abstract
    // Command, save takes SaveImage. In the array passed to children, only commands is marked
    // true, matching its Link flags, so it is the one role meant to hold several nodes.
    return new ConceptDescriptorBuilder("ImageProc.structure.Pipeline", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630930L))
      .super_("jetbrains.mps.lang.core.structure.BaseConcept")
      .version(1)
      .super_(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .parents("jetbrains.mps.lang.core.structure.BaseConcept", "jetbrains.mps.lang.core.structure.INamedConcept")
      .parentIds(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L), MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1169194658468L))
      .childDescriptors(new ConceptDescriptorBuilder.Link(3381159036940744907L, "load", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028631032L), false, false, false, new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036940744907")),
        new ConceptDescriptorBuilder.Link(7229771713028631013L, "commands", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L), true, true, false, new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028631013")),
        new ConceptDescriptorBuilder.Link(3381159036940744910L, "save", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028631069L), false, false, false, new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036940744910")))
      .children(new String[]{"load", "commands", "save"}, new boolean[]{false, true, false})
      .rootable()
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028630930"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForRescale() {
    // Rescale is a Command with properties method and value and alias "rescale"; its Prop ids
    // differ from those of Blur's method and Adjust's value, so each concept owns its own property
    // declarations even where the names repeat.
    return new ConceptDescriptorBuilder("ImageProc.structure.Rescale", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 3381159036941106421L))
      .super_("ImageProc.structure.Command")
      .version(1)
      .super_(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .parents("ImageProc.structure.Command")
      .parentIds(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .propertyDescriptors(new ConceptDescriptorBuilder.Prop(3381159036941220865L, "method", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036941220865")),
        new ConceptDescriptorBuilder.Prop(3381159036941477968L, "value", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036941477968")))
      .properties("method", "value")
      .alias("rescale", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036941106421"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForSaveImage() {
    // SaveImage mirrors LoadImage: it extends BaseConcept, has one filename property with its own
    // id, and its concept id is the target of Pipeline's save link.
    return new ConceptDescriptorBuilder("ImageProc.structure.SaveImage", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028631069L))
      .super_("jetbrains.mps.lang.core.structure.BaseConcept")
      .version(1)
      .super_(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .parents("jetbrains.mps.lang.core.structure.BaseConcept")
      .parentIds(MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L))
      .propertyDescriptors(new ConceptDescriptorBuilder.Prop(7229771713028631097L, "filename", new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028631097")))
      .properties("filename")
      .alias("save", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "7229771713028631069"))
      .create();
  }

  private static ConceptDescriptor createDescriptorForSharpen() {
    // Sharpen is, like Grayscale, a Command with no properties and only an alias.
    return new ConceptDescriptorBuilder("ImageProc.structure.Sharpen", MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 3381159036942322082L))
      .super_("ImageProc.structure.Command")
      .version(1)
      .super_(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .parents("ImageProc.structure.Command")
      .parentIds(MetaIdFactory.conceptId(-910588747138643402L, -8448782558021096053L, 7229771713028630985L))
      .alias("sharpen", "")
      .sourceNode(new SNodePointer("r:9e208fca-822e-4e07-8978-eecfd59e9f70(ImageProc.structure)", "3381159036942322082"))
      .create();
  }
}
