package app.session;

public abstract class ConcurrencyDefaults
{
    public static final int concurrency;

    static {
        String property_key = "kotlinx.coroutines.flow.defaultConcurrency";
        Integer value = Integer.valueOf(16);
        // Default 16; the accepted range is 1 to Integer.MAX_VALUE.
        concurrency = kotlinx.coroutines.internal.SystemPropsKt.systemProp(property_key, value.intValue(), 1, Integer.MAX_VALUE);
    }
}
