/*
 * Forwards three view operations to ViewCompat. It unwraps each WindowInsetsWrapper argument into
 * the WindowInsetsCompat it holds and wraps the result again.
 */
package androidx.core.view;

import android.view.View;

/** Thin declaration of androidx's ViewCompat calls under R8's method names. */
public final class ViewCompatWrapper {
    /**
     * Private, so the class can only be used through its static methods.
     */
    private ViewCompatWrapper() {
    }

    /** The view's own handling of the insets. */
    public static WindowInsetsWrapper i(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    /** The insets dispatched to the view and its children. */
    public static WindowInsetsWrapper b(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }

    /** Offers content to the view; returns what it did not take, or null. */
    public static Object j(View view, Object content) {
        // content must be a ContentInfoCompat, such as the one d_2.build returns; anything else
        // throws ClassCastException.
        return ViewCompat.performReceiveContent(view, (ContentInfoCompat) content);
    }
}
