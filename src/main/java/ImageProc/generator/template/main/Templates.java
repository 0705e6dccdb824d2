/*
 * The templates and reduction rules of the generator's "main" mapping configuration, each calling
 * its queries in QueriesGenerated with a context made on the node it works on. The root template
 * turns a Pipeline into the Java source of one class, whose main method loads the image, applies
 * the commands in their order and saves it. Each command is reduced to one statement by the rule
 * whose condition holds for it. The class carries the static helpers that those statements call, so
 * it needs nothing but the JDK.
 */
package ImageProc.generator.template.main;

import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Holds only static members: generate fills the four %s slots of CLASS_TEMPLATE with the class
 * name and with statements that template_LoadImage, reduce_Command and template_SaveImage build as
 * plain strings, so the result is source text that still has to be compiled.
 */
public final class Templates {
  /**
   * The concepts that reduce_Command compares each command's concept against; all five share the
   * ImageProc language id halves, and the Grayscale and Sharpen ids are the ones
   * EditorAspectDescriptorImpl tests for.
   */
  private static final SAbstractConcept ADJUST = MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, "ImageProc.structure.Adjust");
  private static final SAbstractConcept BLUR = MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, "ImageProc.structure.Blur");
  private static final SAbstractConcept GRAYSCALE = MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 7229771713028711301L, "ImageProc.structure.Grayscale");
  private static final SAbstractConcept RESCALE = MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, "ImageProc.structure.Rescale");
  private static final SAbstractConcept SHARPEN = MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 3381159036942322082L, "ImageProc.structure.Sharpen");

  /**
   * The root template's class: its name, then the load statement, the commands' statements and the
   * save statements of main.
   */
  private static final String CLASS_TEMPLATE = """
      import java.awt.AlphaComposite;
      import java.awt.Graphics2D;
      import java.awt.image.BufferedImage;
      import java.io.File;
      import java.io.IOException;
      import java.util.Arrays;
      import java.util.function.DoubleUnaryOperator;
      import java.util.function.IntUnaryOperator;
      import javax.imageio.ImageIO;

      public class %s {
        public static void main(String[] args) throws Exception {
      %s%s%s  }

        /** An image of the given size, with alpha where the given image has it. */
        static BufferedImage blank(BufferedImage image, int width, int height) {
          return new BufferedImage(width, height, image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        }

        /** The pixel with the given colour components, each rounded and clamped to 0..255, and its own alpha. */
        static int rgb(int pixel, double red, double green, double blue) {
          return pixel & 0xff000000 | clamp(red) << 16 | clamp(green) << 8 | clamp(blue);
        }

        static int clamp(double component) {
          return (int) Math.max(0, Math.min(255, Math.round(component)));
        }

        static BufferedImage pixels(BufferedImage image, IntUnaryOperator f) {
          BufferedImage result = blank(image, image.getWidth(), image.getHeight());
          for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
              result.setRGB(x, y, f.applyAsInt(image.getRGB(x, y)));
            }
          }
          return result;
        }

        /** Maps each colour component of each pixel through f. */
        static BufferedImage adjust(BufferedImage image, DoubleUnaryOperator f) {
          return pixels(image, p -> rgb(p, f.applyAsDouble(p >> 16 & 0xff), f.applyAsDouble(p >> 8 & 0xff), f.applyAsDouble(p & 0xff)));
        }

        static BufferedImage grayscale(BufferedImage image) {
          return pixels(image, p -> {
            double grey = 0.299 * (p >> 16 & 0xff) + 0.587 * (p >> 8 & 0xff) + 0.114 * (p & 0xff);
            return rgb(p, grey, grey, grey);
          });
        }

        /** Convolves each colour component with the kernel centred on the pixel; a pixel whose kernel would reach past the image stays as it was. */
        static BufferedImage convolve(BufferedImage image, double[][] kernel) {
          int rows = kernel.length, columns = kernel[0].length, top = rows / 2, left = columns / 2;
          BufferedImage result = blank(image, image.getWidth(), image.getHeight());
          for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
              int p = image.getRGB(x, y);
              if (y < top || x < left || y - top + rows > image.getHeight() || x - left + columns > image.getWidth()) {
                result.setRGB(x, y, p);
                continue;
              }
              double red = 0, green = 0, blue = 0;
              for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                  int q = image.getRGB(x - left + j, y - top + i);
                  red += kernel[i][j] * (q >> 16 & 0xff);
                  green += kernel[i][j] * (q >> 8 & 0xff);
                  blue += kernel[i][j] * (q & 0xff);
                }
              }
              result.setRGB(x, y, rgb(p, red, green, blue));
            }
          }
          return result;
        }

        /** A Gaussian kernel of the given radius, with sigma half the radius. */
        static double[][] gaussian(int radius) {
          double sigma = radius / 2.0, sum = 0;
          double[][] kernel = new double[2 * radius + 1][2 * radius + 1];
          for (int i = -radius; i <= radius; i++) {
            for (int j = -radius; j <= radius; j++) {
              kernel[i + radius][j + radius] = Math.exp(-(i * i + j * j) / (2 * sigma * sigma));
              sum += kernel[i + radius][j + radius];
            }
          }
          for (double[] row : kernel) {
            for (int j = 0; j < row.length; j++) {
              row[j] /= sum;
            }
          }
          return kernel;
        }

        /** The mean over a window of the given size. */
        static double[][] box(int width, int height) {
          double[][] kernel = new double[height][width];
          for (double[] row : kernel) {
            Arrays.fill(row, 1.0 / (width * height));
          }
          return kernel;
        }

        static BufferedImage rescale(BufferedImage image, int width, int height) {
          BufferedImage result = blank(image, width, height);
          Graphics2D g = result.createGraphics();
          g.setComposite(AlphaComposite.Src);
          g.drawImage(image, 0, 0, width, height, null);
          g.dispose();
          return result;
        }

        static BufferedImage rescaleToWidth(BufferedImage image, long width) {
          return rescale(image, (int) width, (int) Math.round(image.getHeight() * (double) width / image.getWidth()));
        }

        static BufferedImage rescaleBy(BufferedImage image, double factor) {
          return rescale(image, (int) Math.round(image.getWidth() * factor), (int) Math.round(image.getHeight() * factor));
        }
      }
      """;

  /**
   * Keeps the class from being instantiated from outside.
   */
  private Templates() {
  }

  /**
   * The root template: the Java source of the class that the Pipeline becomes.
   */
  public static String generate(SNode pipeline) {
    // Collects the command statements in the order they are reduced; it stays empty when the
    // condition below fails, and main then only loads and saves the image.
    StringBuilder commands = new StringBuilder();
    // When the if macro's condition fails for the pipeline, no command is reduced at all, so no
    // command can raise the exception at the end of reduce_Command.
    if (QueriesGenerated.ifMacro_Condition_3381159036941138021(new IfMacroContext(pipeline))) {
      // Order matters because every reduced statement reassigns the same local image, so each
      // command works on the previous one's result.
      for (SNode command : QueriesGenerated.sourceNodesQuery_5028937559175595536(new SourceSubstituteMacroNodesContext(pipeline))) {
        commands.append(reduce_Command(command));
      }
    }
    // The slots are filled in order: the class name, then the load statement that declares image,
    // the commands that reassign it and the save statements that write it, so the order can't
    // change. The name is placed verbatim after public class and must be a valid identifier for
    // the source to compile; a literal percent sign added to CLASS_TEMPLATE would have to be
    // written as %% for formatted to accept it.
    return CLASS_TEMPLATE.formatted(QueriesGenerated.propertyMacro_GetPropertyValue_5028937559175585862(new PropertyMacroContext(pipeline)),
        template_LoadImage(QueriesGenerated.sourceNodeQuery_3381159036940941606(new SourceSubstituteMacroNodeContext(pipeline))), commands,
        template_SaveImage(QueriesGenerated.sourceNodeQuery_3381159036940943023(new SourceSubstituteMacroNodeContext(pipeline))));
  }

  /**
   * Declares the image local that every later statement uses; the file name goes through literal,
   * so a path with a backslash such as C:\in.png becomes the literal "C:\\in.png" and reads back
   * unchanged.
   */
  private static String template_LoadImage(SNode load) {
    return "    BufferedImage image = ImageIO.read(new File(" + literal(QueriesGenerated.propertyMacro_GetPropertyValue_3381159036941123152(new PropertyMacroContext(load))) + "));\n";
  }

  /**
   * Writes the image in the format that the file name's extension names.
   */
  private static String template_SaveImage(SNode save) {
    // The format is the text after the last dot, so out.png gives png; a name without a dot gives
    // lastIndexOf -1 and so the whole name. ImageIO.write returns false when no writer handles
    // that format, and the generated code turns that into an IOException rather than going on with
    // no file written.
    return "    String output = " + literal(QueriesGenerated.propertyMacro_GetPropertyValue_3381159036941438357(new PropertyMacroContext(save))) + ";\n"
        + "    if (!ImageIO.write(image, output.substring(output.lastIndexOf('.') + 1), new File(output))) {\n"
        + "      throw new IOException(\"No image writer for \" + output);\n"
        + "    }\n";
  }

  /**
   * The reduction rules of the commands; a Blur, Rescale or Adjust node is reduced by the rule whose
   * condition holds for it.
   */
  private static String reduce_Command(SNode command) {
    // Rules are tried in a fixed order, and the first whose concept matches and whose condition
    // holds gives the single statement; both contexts are made once and shared by every condition
    // and macro query below.
    SAbstractConcept concept = command.getConcept();
    BaseMappingRuleContext rule = new BaseMappingRuleContext(command);
    PropertyMacroContext macro = new PropertyMacroContext(command);
    if (concept.equals(BLUR) && QueriesGenerated.baseMappingRule_Condition_5028937559176068459(rule)) {
      // Property values are spliced in as Java source text, not as literals, so this one must be
      // int text for gaussian. When it is 1, the kernel is 3 by 3 with sigma 0.5: weight 1 at the
      // centre, e^-2 ≈ 0.135 at the edges and e^-4 ≈ 0.018 at the corners, about 1.615 in all, so
      // a pixel of 120 amid 100s becomes 100 + 20 / 1.615 ≈ 112.
      return "    image = convolve(image, gaussian(" + QueriesGenerated.propertyMacro_GetPropertyValue_5028937559176110893(macro) + "));\n";
    }
    if (concept.equals(BLUR) && QueriesGenerated.baseMappingRule_Condition_5028937559176077664(rule)) {
      // The two values become the box's width and height; a 3 by 3 box turns a pixel of 120 amid
      // 100s into (8 × 100 + 120) / 9 ≈ 102.
      return "    image = convolve(image, box(" + QueriesGenerated.propertyMacro_GetPropertyValue_5028937559176124776(macro) + ", "
          + QueriesGenerated.propertyMacro_GetPropertyValue_5028937559176126267(macro) + "));\n";
    }
    if (concept.equals(RESCALE) && QueriesGenerated.baseMappingRule_Condition_3381159036941479953(rule)) {
      // The value becomes a long argument, so it must be integer text; the height keeps the aspect
      // ratio, e.g. a 4 by 2 image at width 8 gets round(2 × 8 / 4) = 4.
      return "    image = rescaleToWidth(image, " + QueriesGenerated.propertyMacro_GetPropertyValue_3381159036941408611(macro) + ");\n";
    }
    if (concept.equals(RESCALE) && QueriesGenerated.baseMappingRule_Condition_3381159036941567023(rule)) {
      // Both sides are scaled and rounded: a factor of 0.5 turns 4 by 2 into 2 by 1.
      return "    image = rescaleBy(image, " + QueriesGenerated.propertyMacro_GetPropertyValue_3381159036941704939(macro) + ");\n";
    }
    if (concept.equals(ADJUST) && QueriesGenerated.baseMappingRule_Condition_3381159036942096149(rule)) {
      // Brightness multiplies every colour component; rgb rounds and clamps the result to 0..255
      // and keeps the pixel's alpha, so 100 × 1.5 = 150 while 200 × 2 = 400 becomes 255.
      return "    image = adjust(image, c -> c * " + QueriesGenerated.propertyMacro_GetPropertyValue_3381159036942144314(macro) + ");\n";
    }
    if (concept.equals(ADJUST) && QueriesGenerated.baseMappingRule_Condition_3381159036942173722(rule)) {
      // Contrast scales each component's distance from 128: with 1.5, 100 becomes (100 − 128) ×
      // 1.5 + 128 = 86.
      return "    image = adjust(image, c -> (c - 128) * " + QueriesGenerated.propertyMacro_GetPropertyValue_3381159036942198492(macro) + " + 128);\n";
    }
    if (concept.equals(ADJUST) && QueriesGenerated.baseMappingRule_Condition_3381159036942411718(rule)) {
      // Exposure works in powers of two: a value of 1 doubles a component, 100 to 200, and −1
      // halves it.
      return "    image = adjust(image, c -> c * Math.pow(2, " + QueriesGenerated.propertyMacro_GetPropertyValue_3381159036942436352(macro) + "));\n";
    }
    if (concept.equals(GRAYSCALE)) {
      // Grey is 0.299 R + 0.587 G + 0.114 B, rounded; red 255 with green and blue 20 gives 76.245
      // + 11.74 + 2.28 ≈ 90, hex 5a.
      return "    image = grayscale(image);\n";
    }
    if (concept.equals(SHARPEN)) {
      // The weights sum to 1, so flat areas keep their value while a pixel of 120 amid 100s
      // becomes 5 × 120 − 4 × 100 = 200; convolve leaves each border pixel whose 3 by 3 window
      // would reach past the image as it was.
      return "    image = convolve(image, new double[][] {{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}});\n";
    }
    // Reached for a concept with no rule, or for a Blur, Rescale or Adjust node for which none of
    // its conditions holds; generation then fails without returning any source.
    throw new IllegalStateException("No reduction rule applies to a " + concept + " node");
  }

  /**
   * A Java string literal of the value, as the text generator writes one.
   */
  private static String literal(Object value) {
    // Backslashes are doubled before quotes are escaped, because the other order would double the
    // backslash just added before each quote. A null value becomes the quoted text null through
    // String.valueOf.
    return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
