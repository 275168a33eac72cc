package range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An iterator over a progression of values of a particular integer type.
 */
@SuppressWarnings({"unchecked", "WeakerAccess", "unused"})
public final class IntProgressionIterator implements Iterator<Integer>, KMappedMarker {
  public final int step;
  public final int end;
  public int next;
  public boolean hasNext;

  public IntProgressionIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;
    // Empty when step points away from end; next then starts at end.
    this.hasNext = step > 0 ? start <= end : start >= end;
    this.next = hasNext ? start : end;
  }

  public boolean hasNext() {
    return hasNext;
  }

  /** Returns the next element of Int type */
  public Integer next() {
    return nextInt();
  }

  /** Returns the next element of Int type */
  public int nextInt() {
    int v = next;
    // end must be a value the progression hits: 1 to 7 by 3 gives 1, 4, 7. At end hasNext clears,
    // so the next call throws.
    if (v == end) {
      if (!hasNext) {
        throw new NoSuchElementException();
      }
      hasNext = false;
    } else {
      next += step | 0;
    }
    return v;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

}
