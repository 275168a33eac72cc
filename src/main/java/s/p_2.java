/*
 * A callback that is told the greatest scroll percentage reached so far, along with extra data.
 */
package s;

import android.os.Bundle;

/** Thin declaration of androidx.browser's EngagementSignalsCallback: how far the user scrolled. */
public interface p_2 {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);
}
