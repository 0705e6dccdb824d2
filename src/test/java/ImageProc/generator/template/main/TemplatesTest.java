/*
 * Runs the generator end to end: each test builds a Pipeline model from short command texts,
 * generates its source with Templates.generate, compiles it with the system Java compiler, loads
 * the class from the temporary folder and calls its main, then reads back the image it wrote. The
 * input image, the source, the class file and the output image all live in the JUnit temporary
 * folder, which the generated code reaches by absolute paths. The checks cover image size,
 * component values worked out from each command's formula, border pixels left by convolution and
 * alpha kept through adjustment.
 */
package ImageProc.generator.template.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import javax.tools.ToolProvider;

import ImageProc.Language;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.concept.SConceptAdapterById;
import jetbrains.mps.smodel.adapter.structure.link.SContainmentLinkAdapterById;
import jetbrains.mps.smodel.adapter.structure.property.SPropertyAdapterById;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.model.SNode;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TemplatesTest {
  /**
   * Only the structure aspect is needed: concepts, properties and links are all looked up in it by
   * name.
   */
  private final StructureAspectDescriptor structure = new Language().getAspect(StructureAspectDescriptor.class);
  /**
   * JUnit gives each test a new, empty folder and deletes it afterwards.
   */
  @TempDir
  Path dir;

  private ConceptDescriptor concept(String alias) {
    // Matches either the alias or the end of the fully qualified name, so "Pipeline" resolves by
    // name as well; the first match in descriptor order wins.
    return structure.getDescriptors().stream().filter(d -> alias.equals(d.getConceptAlias()) || d.getConceptFqName().endsWith("." + alias)).findFirst().orElseThrow();
  }

  /**
   * A node of the concept with this alias, from "alias name=value ...".
   */
  private SNode node(String text) {
    // Words are split on single spaces and each pair on "=", so pair[1] holds the text after the
    // first "=" up to any second one.
    String[] words = text.split(" ");
    ConceptDescriptor d = concept(words[0]);
    SNode node = new SNode(new SConceptAdapterById(d.getId(), d.getConceptFqName()));
    for (int i = 1; i < words.length; i++) {
      // A word with no "=" leaves pair with one element, and pair[1] then throws.
      String[] pair = words[i].split("=");
      PropertyDescriptor p = d.getPropertyDescriptors().stream().filter(pd -> pd.name().equals(pair[0])).findFirst().orElseThrow();
      node.setProperty(new SPropertyAdapterById(p.id(), p.name()), pair[1]);
    }
    return node;
  }

  private void add(SNode pipeline, String linkName, SNode child) {
    // The link is picked by name ("load", "commands" or "save"), not by the child's concept as
    // ImageProcExample does.
    LinkDescriptor link = concept("Pipeline").getChildDescriptors().stream().filter(l -> l.name().equals(linkName)).findFirst().orElseThrow();
    pipeline.addChild(new SContainmentLinkAdapterById(link.id(), link.name()), child);
  }

  /**
   * Generates the pipeline of these commands, compiles the class and runs it on the image.
   */
  private BufferedImage run(String name, BufferedImage image, String... commands) throws Exception {
    ConceptDescriptor d = concept("Pipeline");
    SNode pipeline = new SNode(new SConceptAdapterById(d.getId(), d.getConceptFqName()));
    // The name property's ids are not the ImageProc language's, so it is made directly through
    // MetaAdapterFactory rather than found in the structure aspect.
    pipeline.setProperty(MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name"), name);
    // The absolute path is written into the generated source through literal, so backslashes in it
    // survive.
    add(pipeline, "load", node("load filename=" + dir.resolve("in.png")));
    for (String command : commands) {
      add(pipeline, "commands", node(command));
    }
    add(pipeline, "save", node("save filename=" + dir.resolve("out.png")));
    // Written before generation so that the compiled main finds it when it runs.
    ImageIO.write(image, "png", dir.resolve("in.png").toFile());
    // The file must carry the public class's name for javac to accept it, and the test takes that
    // name to be the pipeline's name with spaces replaced by underscores.
    String className = name.replace(' ', '_');
    Path source = Files.writeString(dir.resolve(className + ".java"), Templates.generate(pipeline));
    // A result of 0 means the compile succeeded; the null streams fall back to System.in, out and
    // err, and with no -d the class file lands beside the source.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
    // The loader is rooted at the temporary folder where the class file was written;
    // try-with-resources closes it after main returns.
    try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL()})) {
      // The cast to Object passes the empty array as the single argument instead of spreading it
      // as varargs; an exception from main arrives wrapped in InvocationTargetException and fails
      // the test.
      loader.loadClass(className).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }
    // Reads the PNG that the generated main saved; if it saved nothing, ImageIO.read throws.
    return ImageIO.read(dir.resolve("out.png").toFile());
  }

  /**
   * Every pixel gets the same colour, so any one of them shows a command's effect on a flat image.
   */
  private static BufferedImage image(int width, int height, int type, int argb) {
    BufferedImage image = new BufferedImage(width, height, type);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        image.setRGB(x, y, argb);
      }
    }
    return image;
  }

  @Test
  void aPipelineBecomesAClassThatAppliesItsCommandsInOrder() throws Exception {
    // Brightness first clamps red at 255 before the grey is taken; the other order gives 134.
    BufferedImage out = run("My Pipeline", image(3, 2, BufferedImage.TYPE_INT_RGB, 0xc80a0a), "adjust what=brightness value=2", "grayscale", "rescale method=factor value=2");
    // Factor 2 doubles the 3 by 2 input to 6 by 4.
    assertEquals(6, out.getWidth());
    assertEquals(4, out.getHeight());
    // (5, 3) is the bottom-right pixel; in a flat image any pixel would do, and the mask drops the
    // alpha byte.
    assertEquals(0x5a5a5a, out.getRGB(5, 3) & 0xffffff);
  }

  @Test
  void aPipelineWithNoCommandsCopiesTheImage() throws Exception {
    // Two colours make the copy check sensitive to pixel positions.
    BufferedImage in = image(2, 2, BufferedImage.TYPE_INT_RGB, 0x123456);
    in.setRGB(1, 0, 0xabcdef);
    // No commands, so main only loads and saves; PNG is lossless, so every pixel must come back
    // equal, alpha included.
    BufferedImage out = run("Copy", in);
    for (int y = 0; y < 2; y++) {
      for (int x = 0; x < 2; x++) {
        assertEquals(in.getRGB(x, y), out.getRGB(x, y));
      }
    }
  }

  @ParameterizedTest
  @CsvSource({"blur method=gauss strength=1, 112", "blur method=box strength=3, 102", "sharpen, 200"})
  void eachBlurMethodAndSharpenConvolveByTheirOwnKernel(String command, int centre) throws Exception {
    // A flat 100 grey with a 120 centre gives each kernel a distinct result; the 5 by 5 size
    // leaves the centre clear of the border for a 3 by 3 kernel.
    BufferedImage in = image(5, 5, BufferedImage.TYPE_INT_RGB, 0x646464);
    in.setRGB(2, 2, 0x787878);
    // The corner lies on the border for every kernel here, so it must come back pure red,
    // untouched.
    in.setRGB(0, 0, 0xff0000);
    BufferedImage out = run("Convolve", in, command);
    // Only blue is compared; the grey pixels have equal components.
    assertEquals(centre, out.getRGB(2, 2) & 0xff);
    assertEquals(0xff0000, out.getRGB(0, 0) & 0xffffff);
  }

  @ParameterizedTest
  @CsvSource({"rescale method=width value=8, 8, 4", "rescale method=factor value=0.5, 2, 1"})
  void eachRescaleMethodGivesItsOwnSize(String command, int width, int height) throws Exception {
    // A black 4 by 2 image; only the size is checked.
    BufferedImage out = run("Rescale", image(4, 2, BufferedImage.TYPE_INT_RGB, 0), command);
    assertEquals(width, out.getWidth());
    assertEquals(height, out.getHeight());
  }

  @ParameterizedTest
  @CsvSource({"adjust what=brightness value=1.5, 150", "adjust what=contrast value=1.5, 86", "adjust what=exposure value=1, 200"})
  void eachAdjustQuantityChangesTheComponentsByItsOwnFormulaAndLeavesAlpha(String command, int component) throws Exception {
    // An ARGB pixel with alpha 0x80 and components 100 shows that each formula changes only the
    // colour and that alpha survives both adjust and the PNG round trip.
    BufferedImage out = run("Adjust", image(1, 1, BufferedImage.TYPE_INT_ARGB, 0x80646464), command);
    assertEquals(0x80 << 24 | component << 16 | component << 8 | component, out.getRGB(0, 0));
  }
}
