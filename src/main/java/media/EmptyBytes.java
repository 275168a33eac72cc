/*
 * Clamps longs through media3's Util.constrainValue.
 */
package media;

import androidx.media3.common.util.Util;

public final class EmptyBytes {
    private EmptyBytes() {
    }

    /** The value brought into min..max. */
    public static long constrainValue(long value, long min, long max) {
        // Example: 15 with 0..10 gives 10, and -3 gives 0.
        return Util.constrainValue(value, min, max);
    }
}
