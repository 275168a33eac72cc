/*
 * Keeps the implementation in a static field shared by the whole process; it is null until
 * assigned.
 */
package androidx.fragment.app;

/**
 * Where the fragment transitions implementation in use is kept.
 */
public final class TransitionImplHolder {
    public static f2_2 a;

    private TransitionImplHolder() {
    }
}
