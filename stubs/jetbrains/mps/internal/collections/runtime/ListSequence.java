/*
 * Stand-in for MPS's ListSequence: a list seen as a sequence, which can count its elements.
 */
package jetbrains.mps.internal.collections.runtime;

import java.util.List;

public final class ListSequence<T> {
  private final List<T> myList;

  private ListSequence(List<T> list) {
    myList = list;
  }

  public static <T> ListSequence<T> fromList(List<T> list) {
    return new ListSequence<>(list);
  }

  public int count() {
    return myList.size();
  }
}
