package androidx.fragment.app;

/**
 * Holds the fragment c of one side of a transition.
 */
public class m2_2 {
    public m0_2 c;
}
