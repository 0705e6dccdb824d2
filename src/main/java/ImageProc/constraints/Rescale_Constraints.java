/*
 * Validates the Rescale concept's method, which must be "factor" or "width", and its value, which
 * must be a plain positive decimal. Each call to getSpecifiedProperties builds both validators
 * anew, keyed by property. ConstraintsAspectDescriptor supplies this descriptor for Rescale.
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

public class Rescale_Constraints extends BaseConstraintsDescriptor {
  public Rescale_Constraints() {
    super(MetaAdapterFactory.getConcept(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, "ImageProc.structure.Rescale"));
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    Map<SProperty, PropertyConstraintsDescriptor> properties = new HashMap<>();
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941220865L, "method"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941220865L), this) {
      // Returning true signals that validateValue below supplies this property's own check.
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        // The match is case-sensitive: "width" passes, "Width" does not.
        if (!(SPropertyOperations.getString(propertyValue).equals("factor")) && !(SPropertyOperations.getString(propertyValue).equals("width"))) {
          return false;
        }
        return true;
      }
    });
    properties.put(MetaAdapterFactory.getProperty(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941477968L, "value"), new BasePropertyConstraintsDescriptor(MetaIdFactory.propId(-910588747138643402L, -8448782558021096053L, 3381159036941106421L, 3381159036941477968L), this) {
      public boolean hasOwnValidator() {
        return true;
      }

      public boolean validateValue(SNode node, String propertyValue) {
        // The pattern allows an optional minus sign, then digits, then an optional fractional
        // part. So "2", "0.5" and "-3" get past it, while "1e3", ".5" and "2." are rejected here
        // before any parsing.
        if (SPropertyOperations.getString(propertyValue).matches("-?\\d+(\\.\\d+)?")) {
          try {
            double d = Double.parseDouble(SPropertyOperations.getString(propertyValue));
            // The sign check rejects values the pattern lets through that are not positive: "-3",
            // "0" and "0.0" return false, while "0.5" returns true.
            if (!(d > 0)) {
              return false;
            }
            return true;
          } catch (NumberFormatException e) {
            return false;
          }
        } else {
          return false;
        }
      }
    });
    return properties;
  }

}
