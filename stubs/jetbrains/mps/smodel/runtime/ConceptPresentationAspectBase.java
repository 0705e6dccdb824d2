/*
 * Stand-in for MPS's ConceptPresentationAspectBase: the base of a presentation aspect, which knows
 * the language it belongs to once the language sets it.
 */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRuntime;

public abstract class ConceptPresentationAspectBase implements ConceptPresentationAspect {
  protected LanguageRuntime myLanguageRuntime;

  public void setLanguageRuntime(LanguageRuntime languageRuntime) {
    myLanguageRuntime = languageRuntime;
  }
}
