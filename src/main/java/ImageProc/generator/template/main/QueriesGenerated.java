package ImageProc.generator.template.main;

import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.BaseMappingRuleContext;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.model.SNode;

@Generated
public class QueriesGenerated {

  public static boolean baseMappingRule_Condition_5028937559176068459(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028719249L, "method")).equals("gauss");
  }

  public static boolean baseMappingRule_Condition_5028937559176077664(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028719249L, "method")).equals("box");
  }

  public static boolean baseMappingRule_Condition_3381159036941479953(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941220865L, "method")).equals("width");
  }

  public static boolean baseMappingRule_Condition_3381159036941567023(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941220865L, "method")).equals("factor");
  }

  public static boolean baseMappingRule_Condition_3381159036942096149(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258670L, "what")).equals("brightness");
  }

  public static boolean baseMappingRule_Condition_3381159036942173722(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258670L, "what")).equals("contrast");
  }

  public static boolean baseMappingRule_Condition_3381159036942411718(final BaseMappingRuleContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258670L, "what")).equals("exposure");
  }

  public static Object propertyMacro_GetPropertyValue_5028937559175585862(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name")).replaceAll(" ", "_");
  }

  public static Object propertyMacro_GetPropertyValue_3381159036941123152(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028631032L, 7229771713028631066L, "filename"));
  }

  public static Object propertyMacro_GetPropertyValue_3381159036941438357(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028631069L, 7229771713028631097L, "filename"));
  }

  public static Object propertyMacro_GetPropertyValue_5028937559176110893(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028716304L, "strength"));
  }

  public static Object propertyMacro_GetPropertyValue_5028937559176124776(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028716304L, "strength"));
  }

  public static Object propertyMacro_GetPropertyValue_5028937559176126267(final PropertyMacroContext _context) {
    return SPropertyOperations.getInteger(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028716304L, "strength"));
  }

  public static Object propertyMacro_GetPropertyValue_3381159036941408611(final PropertyMacroContext _context) {
    return Math.round(Double.parseDouble(SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941477968L, "value"))));
  }

  public static Object propertyMacro_GetPropertyValue_3381159036941704939(final PropertyMacroContext _context) {
    return SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941477968L, "value"));
  }

  public static Object propertyMacro_GetPropertyValue_3381159036942144314(final PropertyMacroContext _context) {
    String ret = SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258672L, "value"));
    if (!(ret.endsWith("f"))) {
      ret += "f";
    }
    return ret;
  }

  public static Object propertyMacro_GetPropertyValue_3381159036942198492(final PropertyMacroContext _context) {
    String ret = SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258672L, "value"));
    if (!(ret.endsWith("f"))) {
      ret += "f";
    }
    return ret;
  }

  public static Object propertyMacro_GetPropertyValue_3381159036942436352(final PropertyMacroContext _context) {
    String ret = SPropertyOperations.getString(_context.getNode(), MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258672L, "value"));
    if (!(ret.endsWith("f"))) {
      ret += "f";
    }
    return ret;
  }

  public static boolean ifMacro_Condition_3381159036941138021(final IfMacroContext _context) {
    {
      if (ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), MetaAdapterFactory.getContainmentLink(-910588747138643402L, -8448782558021096053L, 7229771713028630930L, 7229771713028631013L, "commands"))).count() > 0) {
        return true;
      }
    }
    return false;
  }

  public static SNode sourceNodeQuery_3381159036940941606(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), MetaAdapterFactory.getContainmentLink(-910588747138643402L, -8448782558021096053L, 7229771713028630930L, 3381159036940744907L, "load"));
  }

  public static SNode sourceNodeQuery_3381159036940943023(final SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), MetaAdapterFactory.getContainmentLink(-910588747138643402L, -8448782558021096053L, 7229771713028630930L, 3381159036940744910L, "save"));
  }

  public static Iterable<SNode> sourceNodesQuery_5028937559175595536(final SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), MetaAdapterFactory.getContainmentLink(-910588747138643402L, -8448782558021096053L, 7229771713028630930L, 7229771713028631013L, "commands"));
  }
}
