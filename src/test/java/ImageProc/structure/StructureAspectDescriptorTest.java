/*
 * Checks the ImageProc language's structure and presentation aspects, each taken from a fresh
 * Language through getAspect. byName gathers the concept descriptors by short name and checks that
 * each can be found again by its id. The first test checks the concept names, aliases, super
 * concepts, the order of properties and child links, and which concept is rootable. The other
 * tests check that a concept outside the language has no descriptor, no index and no presentation,
 * and that each of the nine concepts has a presentation of its own that repeated lookups return.
 */
package ImageProc.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ImageProc.Language;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.junit.jupiter.api.Test;

class StructureAspectDescriptorTest {
  /**
   * A concept id that the structure does not declare; Pipeline lists it as its first parent.
   */
  private static final SConceptId BASE_CONCEPT = MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L);

  private final Language language = new Language();
  /**
   * The cast expects ImageProc's own structure class, since internalIndex is not part of the
   * runtime interface.
   */
  private final StructureAspectDescriptor structure = (StructureAspectDescriptor) language.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);

  private Map<String, ConceptDescriptor> byName() {
    Map<String, ConceptDescriptor> concepts = new HashMap<>();
    for (ConceptDescriptor d : structure.getDescriptors()) {
      assertSame(d, structure.getDescriptor(d.getId()));
      // Strips the 20-character package prefix, so "ImageProc.structure.Blur" becomes the key
      // "Blur"; two descriptors with the same short name would collapse into one key, which the
      // key-set check below would catch.
      concepts.put(d.getConceptFqName().substring("ImageProc.structure.".length()), d);
    }
    return concepts;
  }

  @Test
  void theNineConceptsAreFoundByIdWithTheirAliasesPropertiesAndLinks() {
    Map<String, ConceptDescriptor> concepts = byName();
    assertEquals(Set.of("Adjust", "Blur", "Command", "Grayscale", "LoadImage", "Pipeline", "Rescale", "SaveImage", "Sharpen"), concepts.keySet());
    Map<String, String> aliases = new HashMap<>();
    concepts.forEach((name, d) -> {
      // Concepts without an alias are left out, so the expected map below also requires Command
      // and Pipeline to have a null alias.
      if (d.getConceptAlias() != null) {
        aliases.put(name, d.getConceptAlias());
      }
    });
    assertEquals(Map.of("Adjust", "adjust", "Blur", "blur", "Grayscale", "grayscale", "LoadImage", "load", "Rescale", "rescale", "SaveImage", "save", "Sharpen", "sharpen"), aliases);

    ConceptDescriptor command = concepts.get("Command");
    assertTrue(command.isAbstract());
    for (String name : List.of("Adjust", "Blur", "Grayscale", "Rescale", "Sharpen")) {
      assertEquals(command.getId(), concepts.get(name).getSuperConceptId(), name);
    }
    // Lists are compared in order, so these checks also fix the order in which properties are
    // declared.
    assertEquals(List.of("what", "value"), concepts.get("Adjust").getPropertyDescriptors().stream().map(PropertyDescriptor::name).toList());
    assertEquals(List.of("method", "strength"), concepts.get("Blur").getPropertyDescriptors().stream().map(PropertyDescriptor::name).toList());
    assertEquals(List.of("method", "value"), concepts.get("Rescale").getPropertyDescriptors().stream().map(PropertyDescriptor::name).toList());
    assertEquals(List.of("filename"), concepts.get("LoadImage").getPropertyDescriptors().stream().map(PropertyDescriptor::name).toList());

    ConceptDescriptor pipeline = concepts.get("Pipeline");
    assertTrue(pipeline.isRootable());
    assertEquals(List.of(BASE_CONCEPT, MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1169194658468L)), pipeline.getParentsIds());
    List<LinkDescriptor> links = pipeline.getChildDescriptors();
    assertEquals(List.of("load", "commands", "save"), links.stream().map(LinkDescriptor::name).toList());
    // The commands link targets the abstract Command, so any of its five subconcepts can fill it.
    assertEquals(List.of(concepts.get("LoadImage").getId(), command.getId(), concepts.get("SaveImage").getId()), links.stream().map(LinkDescriptor::targetConcept).toList());
    // Only commands holds several children; load and save hold one each.
    assertEquals(List.of(false, true, false), links.stream().map(LinkDescriptor::multiple).toList());
    // Every concept except Pipeline must be non-rootable.
    concepts.forEach((name, d) -> assertEquals(name.equals("Pipeline"), d.isRootable(), name));
  }

  @Test
  void anotherLanguagesConceptIsUnknownToTheStructure() {
    assertNull(structure.getDescriptor(BASE_CONCEPT));
    assertEquals(-1, structure.internalIndex(new SConceptAdapterById(BASE_CONCEPT, "BaseConcept")));
    // An anonymous concept carries no id at all; the test expects -1 for it rather than an
    // exception.
    assertEquals(-1, structure.internalIndex(new SAbstractConcept() {
    }));
  }

  @Test
  void eachConceptHasItsOwnPresentationFoundThroughTheStructure() {
    ConceptPresentationAspect presentation = language.getAspect(ConceptPresentationAspect.class);
    Set<ConceptPresentation> seen = new HashSet<>();
    for (ConceptDescriptor d : structure.getDescriptors()) {
      // A fresh adapter is built from the descriptor's id, so the lookup succeeds only because
      // adapters compare by id.
      SConceptAdapterById concept = new SConceptAdapterById(d.getId(), d.getConceptFqName());
      ConceptPresentation p = presentation.getDescriptor(concept);
      assertNotNull(p);
      assertSame(p, presentation.getDescriptor(concept));
      seen.add(p);
    }
    // ConceptPresentation does not override equals, so the set counts distinct instances, and nine
    // means no two concepts share one.
    assertEquals(9, seen.size());
  }

  @Test
  void anUnregisteredConceptHasNoPresentation() {
    ConceptPresentationAspect presentation = language.getAspect(ConceptPresentationAspect.class);
    assertNull(presentation.getDescriptor(new SConceptAdapterById(BASE_CONCEPT, "BaseConcept")));
  }
}
