/*
 * Declares the one accessor a transition reads from a fragment.
 */
package androidx.fragment.app;

/**
 * A fragment taking part in a transition, with its enter shared-element callback.
 */
public interface TransitionFragment {
    Object getEnterTransitionCallback();
}
