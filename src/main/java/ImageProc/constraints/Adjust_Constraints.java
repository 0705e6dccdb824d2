/*
 * Declares validation rules for the Adjust concept's two properties: which quantity is adjusted
 * and by how much. getSpecifiedProperties returns a map keyed by property, and each entry's
 * validateValue decides whether a typed string is allowed. ConstraintsAspectDescriptor constructs
 * this class when asked about Adjust, and each call here builds a fresh map with both validators.
 */
package ImageProc.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BasePropertyConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class Adjust_Constraints extends BaseConstraintsDescriptor {
  public Adjust_Constraints() {
    super(MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, "ImageProc.structure.Adjust"));
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<>();
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258670L, "what"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258670L), this) {
      // Returning true signals that validateValue below supplies this property's own check.
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        // The "what" property accepts exactly "brightness", "contrast" or "exposure"; the
        // comparison is case-sensitive, so "Brightness" returns false.
        if (!(SPropertyOperations.getString(propertyValue).equals("brightness")) && !(SPropertyOperations.getString(propertyValue).equals("contrast")) && !(SPropertyOperations.getString(propertyValue).equals("exposure"))) {
          return false;
        }
        return true;
      }
    });
    // The "value" property must be a number that is not negative.
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258672L, "value"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 2707597527051258669L, 2707597527051258672L), this) {
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        try {
          // Parsing follows Double.parseDouble, so "0" and "1.5e2" pass, "-0.3" parses but fails
          // the sign check, and "abc" throws and lands in the catch below.
          double d = Double.parseDouble(SPropertyOperations.getString(propertyValue));
          if (d < 0) {
            return false;
          }
          return true;
        } catch (NumberFormatException e) {
          return false;
        }
      }
    });
    return properties;
  }

}
