/*
 * Declares one check: whether a given View matches any of the sought view classes.
 */
package views;

import android.view.View;

/** Tells whether a view is of one of the classes looked for (Flutter's ViewUtils). */
public interface ViewMatcher {
    boolean matchesAnyViewClass(View view);
}
