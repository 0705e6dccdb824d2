/*
 * The shared part of the stand-in's adapters of concepts, properties and child links: each is known
 * by its id, equal to another when the ids are equal, and shown by its name.
 */
package jetbrains.mps.smodel.adapter.structure;

public abstract class AdapterById<I> {
  protected final I myId;
  private final String myName;

  protected AdapterById(I id, String name) {
    myId = id;
    myName = name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AdapterById && ((AdapterById<?>) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }
}
