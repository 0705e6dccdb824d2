/*
 * Stand-in for MPS's LanguageRuntime: the class that MPS loads for a language and asks for each of
 * its aspects by the aspect's type.
 */
package jetbrains.mps.smodel.language;

public abstract class LanguageRuntime {
  /**
   * The language's aspect of the given type, or null where the language has none.
   */
  public abstract <T> T getAspect(Class<T> aspectClass);
}
