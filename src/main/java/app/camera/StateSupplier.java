package app.camera;

import androidx.lifecycle.MutableLiveData;

import app.lambdas.ValueFactory;

public final class StateSupplier implements ValueFactory {
    public final int kind;
    public final ZoomTracker tracker;

    public StateSupplier(ZoomTracker zoomTracker, int kind) {
        this.kind = kind;
        this.tracker = zoomTracker;
    }

    @Override // ValueFactory
    public final Object create() {
        switch (this.kind) {
            case 0:
                ZoomTracker zoomTracker = this.tracker;
                // Initial zoom state: ratio 1.0 within the tracker's minimum and maximum ratios.
                return new ZoomValues(1.0f, zoomTracker.minRatio, zoomTracker.maxRatio);
            default:
                // Wraps the tracker's current zoom value at the moment of the call.
                return new MutableLiveData((ZoomValues) this.tracker.zoomState.getValue());
        }
    }
}
