/*
 * Supplies zoom state on demand. Kind 0 builds a ZoomValues with ratio 1.0 and the tracker's
 * minimum and maximum ratios, and any other kind wraps the tracker's current zoom value in a new
 * MutableLiveData.
 */
package app.camera;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final ZoomTracker tracker;

    public StateSupplier(ZoomTracker zoomTracker, int kind) {
        this.kind = kind;
        this.tracker = zoomTracker;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ZoomTracker zoomTracker = this.tracker;
                return new ZoomValues(1.0f, zoomTracker.minRatio, zoomTracker.maxRatio);
            default:
                // The new LiveData starts from a snapshot of the current value, which is null if
                // none has been set yet.
                return new MutableLiveData((ZoomValues) this.tracker.zoomState.getValue());
        }
    }
}
