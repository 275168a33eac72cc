/*
 * A mutable holder of the allowed zoom ratio bounds and a LiveData of the current zoom state.
 */
package app.camera;

import androidx.lifecycle.LiveData;

/**
 * A camera's zoom control (CameraX on camera-pipe): the ratio range and the current zoom state.
 */
public class ZoomTracker {
    public float minRatio;
    public float maxRatio;
    public LiveData zoomState;
}
