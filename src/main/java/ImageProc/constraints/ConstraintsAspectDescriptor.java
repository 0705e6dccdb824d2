/*
 * Hands out the constraints descriptor for a language concept. A static map, built once from three
 * concepts, gives each concept a position. getConstraints switches on that position to construct
 * Adjust_Constraints, Blur_Constraints or Rescale_Constraints, creating a new object on every
 * call. Every other concept gets a plain BaseConstraintsDescriptor with no property checks of its
 * own.
 */
package ImageProc.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {
  public ConstraintsAspectDescriptor() {
  }

  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    Integer preIndex = conceptIndices.get(concept);
    // A concept missing from the map yields null, which is turned into -1 so that it reaches the
    // default branch.
    int switchIndex = preIndex == null ? -1 : preIndex;
    switch (switchIndex) {
      case 0:
        return new Adjust_Constraints();
      case 1:
        return new Blur_Constraints();
      case 2:
        return new Rescale_Constraints();
      default:
    }
    return new BaseConstraintsDescriptor(concept);
  }

  /**
   * Numbers the concepts by argument order starting at 0; a concept passed twice keeps the later
   * index.
   */
  private static Map<SAbstractConcept, Integer> buildConceptIndices(SAbstractConcept... concepts) {
    HashMap<SAbstractConcept, Integer> res = new HashMap<SAbstractConcept, Integer>();
    int counter = 0;
    for (SAbstractConcept c : concepts) {
      res.put(c, counter++);
    }
    return res;
  }

  /**
   * The argument order fixes the indices Adjust=0, Blur=1 and Rescale=2 that the switch in
   * getConstraints relies on, so the two must change together.
   */
  private static final Map<SAbstractConcept, Integer> conceptIndices = buildConceptIndices(MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, "ImageProc.structure.Adjust"), MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, "ImageProc.structure.Blur"), MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, "ImageProc.structure.Rescale"));
}
