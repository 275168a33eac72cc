package androidx.fragment.app;

/**
 * The fragment transitions implementation.
 */
public class f2_2 {
}
