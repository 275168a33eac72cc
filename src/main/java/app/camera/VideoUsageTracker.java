/*
 * Keeps a videoUsage atomic counter that onEvent leaves untouched and reset() sets back to zero.
 * The reset is logged only when the CXCP debug flag is enabled.
 */
package app.camera;

import android.util.Log;

import app.encoders.DebugFlags;

import java.util.concurrent.atomic.AtomicInteger;

public final class VideoUsageTracker implements UsageObserver {
    public final AtomicInteger videoUsage = new AtomicInteger(0);
    @Override
    public final void onEvent(ScannerHost requestControl) {
    }
    @Override
    public final void reset() {
        videoUsage.set(0);
        if (DebugFlags.isEnabled("CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
