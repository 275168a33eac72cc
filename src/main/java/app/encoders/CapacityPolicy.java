/*
 * Static-only delegate: expand passes both capacities unchanged to GrowthPolicy.expandedCapacity
 * and returns its result as is.
 */
package app.encoders;

import app.collections.GrowthPolicy;

/**
 * How a flat key and value array grows; the same rule as GrowthPolicy.
 */
public final class CapacityPolicy {
    private CapacityPolicy() {
    }

    public static int expand(int oldCapacity, int minCapacity) {
        return GrowthPolicy.expandedCapacity(oldCapacity, minCapacity);
    }
}
