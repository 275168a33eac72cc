/*
 * Integer range value type. Its equality, hash and text use only the fields a and b inherited from
 * a_2, and EMPTY is built from start 1 and end 0.
 */
package range;

import range.a_2;

/**
 * A range of values of type `Int`.
 */
@SuppressWarnings({"unused", "unchecked", "WeakerAccess", "RedundantLabeledSwitchRule"})
public final class IntRange extends a_2 {

  static public final IntRange EMPTY = new IntRange(1, 0, 1);

  public IntRange(int start, int endInclusive, int step) {
    super(start, endInclusive, step);
  }

  public boolean isEmpty() {
    return this.a > this.b;
  }

  public boolean equals(final Object obj) {
    return obj instanceof IntRange && (this.isEmpty() && ((IntRange)obj).isEmpty() || this.a == ((IntRange)obj).a && this.b == ((IntRange)obj).b);
  }

  public int hashCode() {
    // All empty ranges are equal whatever their bounds, so all of them hash to -1. Otherwise a=2
    // and b=5 hash to 67.
    return this.isEmpty() ? -1 : 31 * this.a + this.b;
  }

  public String toString() {
    return this.a + ".." + this.b;
  }
}
