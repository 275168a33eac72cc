/*
 * expandedCapacity gives the new array length for a builder that must hold minCapacity slots.
 */
package app.collections;

/**
 * How a builder's array grows: by half again, and at least to the next power of two that holds
 * the minimum.
 */
public final class GrowthPolicy {
    private GrowthPolicy() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum can only come from a size sum that overflowed int, so it is refused.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // For example, old 8 and min 10 give 8 + 4 + 1 = 13. Old 4 and min 20 give 7, which is too
        // small, so highestOneBit(19) << 1 gives 32.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // For very large arrays these sums overflow to negative, and the result is then clamped to
        // Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
