package androidx.fragment.app;

/**
 * Where the fragment transitions implementation in use is kept.
 */
public final class a2_2 {
    public static f2_2 a;

    private a2_2() {
    }
}
