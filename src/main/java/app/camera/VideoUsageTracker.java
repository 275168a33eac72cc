package app.camera;

import android.util.Log;

import app.atomic.AtomicCounter;
import app.counters.Counters;
import app.encoders.DebugFlags;

public final class VideoUsageTracker implements UsageObserver {
    public final AtomicCounter videoUsage = Counters.create(0);
    @Override
    public final void onEvent(ScannerHost logType) {
    }
    @Override
    public final void reset() {
        // Sets the counter straight to zero; onEvent never changes it.
        videoUsage.value = 0;
        if (DebugFlags.isEnabled("CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
