/*
 * Declares the callback that lets a view consume or change the insets it receives.
 */
package androidx.core.view;

import android.view.View;

/** Thin declaration of androidx's OnApplyWindowInsetsListener under R8's names. */
public interface y_2 {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
