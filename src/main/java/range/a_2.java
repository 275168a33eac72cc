/*
 * Copies the progression's first and last values into final fields at construction.
 */
package range;

import kotlin.ranges.IntProgression;

/** kotlin's IntProgression as the range copies read it: a the first value, b the last. */
public class a_2 extends IntProgression {
    public final int a;
    public final int b;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        a = getFirst();
        // Last is the final value reached, so 1..10 step 4 gives 9.
        b = getLast();
    }
}
