/*
 * Reports null as its concept name and defines no other behavior.
 */
package ImageProc.behavior;

@Deprecated
public class Adjust_BehaviorDescriptor {
  public String getConceptFqName() {
    return null;
  }
}
