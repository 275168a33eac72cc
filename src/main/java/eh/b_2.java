package eh;

import kotlinx.coroutines.internal.SystemPropsKt;

/** kotlinx's system-property reader under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** The int property, or defaultValue; a value outside min..max throws. */
    public static int m(String name, int defaultValue, int min, int max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
