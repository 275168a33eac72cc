package androidx.core.view;

import android.view.View;

/** Thin declaration of androidx's ViewCompat under R8's names. */
public final class x0_2 {
    private x0_2() {
    }

    /** The view's own handling of the insets. */
    public static k2_2 i(View view, k2_2 insets) {
        return new k2_2(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    /** The insets dispatched to the view and its children. */
    public static k2_2 b(View view, k2_2 insets) {
        return new k2_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }

    /** Offers content to the view; returns what it did not take, or null. */
    public static Object j(View view, Object content) {
        return ViewCompat.performReceiveContent(view, (ContentInfoCompat) content);
    }
}
