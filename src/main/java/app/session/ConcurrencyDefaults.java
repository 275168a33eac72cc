/*
 * Reads a default flow concurrency once, at class load, from a system property, with 16 as the
 * fallback and 1 to Integer.MAX_VALUE as the allowed range.
 */
package app.session;

public abstract class ConcurrencyDefaults
{
    public static final int concurrency;

    static {
        concurrency = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
