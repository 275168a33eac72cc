/*
 * Holds one public, mutable fragment reference for a side.
 */
package androidx.fragment.app;

/**
 * Holds the fragment c of one side of a transition.
 */
public class TransitionSide {
    public TransitionFragment c;
}
