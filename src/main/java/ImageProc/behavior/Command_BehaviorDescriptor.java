/*
 * Abstract; reports null as its concept name and defines nothing else.
 */
package ImageProc.behavior;

@Deprecated
public abstract class Command_BehaviorDescriptor {
  public String getConceptFqName() {
    return null;
  }
}
