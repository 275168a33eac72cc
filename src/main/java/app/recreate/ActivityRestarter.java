/*
 * Static, mutable Method slots that start null until assigned; the private constructor blocks
 * instances.
 */
package app.recreate;

import java.lang.reflect.Method;

/** androidx's ActivityRecreator: ActivityThread's performStopActivity, found by reflection where there is one. */
public final class ActivityRestarter {
    private ActivityRestarter() {
    }

    public static Method stopWithReason;
    public static Method stopWithoutReason;
}
