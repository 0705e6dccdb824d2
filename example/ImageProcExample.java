/*
 * The example: one short program that does the host's part, as MPS does. It loads the ImageProc
 * language and takes its aspects, builds a Pipeline from the command line, checks each typed value
 * through the constraints aspect, shows the Grayscale and Sharpen nodes through their editors and
 * generates the Pipeline into <class name>.java in the folder it is run in.
 *
 * The first argument is the Pipeline's name; each one after it is a node: a concept's alias, then
 * property=value pairs, e.g. "blur method=gauss strength=2".
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ImageProc.Language;
import ImageProc.generator.template.main.Templates;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.adapter.structure.link.SContainmentLinkAdapterById;
import jetbrains.mps.smodel.adapter.structure.property.SPropertyAdapterById;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.model.SNode;

public class ImageProcExample {
  public static void main(String[] args) throws IOException {
    Language language = new Language();
    StructureAspectDescriptor structure = language.getAspect(StructureAspectDescriptor.class);
    ConceptPresentationAspect presentation = language.getAspect(ConceptPresentationAspect.class);
    ConstraintsAspectDescriptor constraints = language.getAspect(ConstraintsAspectDescriptor.class);
    EditorAspectDescriptor editors = language.getAspect(EditorAspectDescriptor.class);

    ConceptDescriptor root = structure.getDescriptors().stream().filter(ConceptDescriptor::isRootable).findFirst().orElseThrow();
    SNode pipeline = new SNode(new SConceptAdapterById(root.getId(), root.getConceptFqName()));
    pipeline.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), args[0]);
    List<SNode> nodes = new ArrayList<>();
    for (int i = 1; i < args.length; i++) {
      String[] words = args[i].trim().split("\\s+");
      ConceptDescriptor d = structure.getDescriptors().stream().filter(c -> words[0].equals(c.getConceptAlias())).findFirst()
          .orElseThrow(() -> new IllegalArgumentException("No concept has the alias " + words[0]));
      SConceptAdapterById concept = new SConceptAdapterById(d.getId(), d.getConceptFqName());
      // MPS presents a new node through its concept's presentation.
      presentation.getDescriptor(concept);
      SNode node = new SNode(concept);
      for (int j = 1; j < words.length; j++) {
        String[] pair = words[j].split("=", 2);
        PropertyDescriptor p = d.getPropertyDescriptors().stream().filter(pd -> pd.name().equals(pair[0])).findFirst()
            .orElseThrow(() -> new IllegalArgumentException(words[0] + " has no property " + pair[0]));
        SPropertyAdapterById property = new SPropertyAdapterById(p.id(), p.name());
        if (!constraints.getConstraints(concept).getProperty(property).validateValue(node, pair[1])) {
          System.err.println("Node " + i + " (" + words[0] + "): " + pair[0] + " = '" + pair[1] + "' is refused");
          System.exit(1);
        }
        node.setProperty(property, pair[1]);
      }
      LinkDescriptor link = root.getChildDescriptors().stream().filter(l -> l.targetConcept().equals(d.getId()) || l.targetConcept().equals(d.getSuperConceptId())).findFirst()
          .orElseThrow(() -> new IllegalArgumentException("A Pipeline holds no " + words[0]));
      pipeline.addChild(new SContainmentLinkAdapterById(link.id(), link.name()), node);
      nodes.add(node);
    }

    for (SNode node : nodes) {
      ConceptEditor editor = editors.getEditor(node.getConcept());
      if (editor != null) {
        EditorCell_Constant cell = (EditorCell_Constant) ((EditorCell_Collection) editor.createEditorCell(null, node)).getCells().get(0);
        System.out.printf("%s #%06x%n", cell.getText(), cell.getStyle().get(StyleAttributes.TEXT_COLOR).getRGB() & 0xffffff);
      }
    }

    String source = Templates.generate(pipeline);
    Matcher className = Pattern.compile("public class (\\w+)").matcher(source);
    className.find();
    Path file = Files.writeString(Path.of(className.group(1) + ".java"), source);
    System.out.println(file);
  }
}
