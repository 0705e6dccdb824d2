/*
 * Restricts the Blur concept's strength to positive integers and its method to one of two fixed
 * names. ConstraintsAspectDescriptor returns a new instance of this class for Blur. Each call to
 * getSpecifiedProperties builds a fresh map holding both validators, keyed by property.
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

public class Blur_Constraints extends BaseConstraintsDescriptor {
  public Blur_Constraints() {
    super(MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, "ImageProc.structure.Blur"));
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<>();
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028716304L, "strength"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028716304L), this) {
      // Returning true signals that validateValue below supplies this property's own check.
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        // Strength is read as an integer and must be above zero: 1 passes, while 0 or any negative
        // count returns false.
        if (SPropertyOperations.getInteger(propertyValue) > 0) {
          return true;
        }
        return false;
      }
    });
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028719249L, "method"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 7229771713028716303L, 7229771713028719249L), this) {
      // Returning true signals that validateValue below supplies this property's own check.
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        // Only the exact lowercase strings "gauss" and "box" pass; "Gauss" or "median" return
        // false.
        if (!(SPropertyOperations.getString(propertyValue).equals("gauss")) && !(SPropertyOperations.getString(propertyValue).equals("box"))) {
          return false;
        }
        return true;
      }
    });
    return properties;
  }

}
