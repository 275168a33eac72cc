/*
 * Holds an orientation listener, a map of those told about rotation, and the last rotation, which
 * starts at -1. Threads sharing these fields are expected to synchronize on lock.
 */
package cameracore;

import android.view.OrientationEventListener;

import java.util.Map;

/** Thin declaration of CameraX's rotation monitor: the orientation listener and who hears from it. */
public abstract class RotationMonitor {
    public final Object lock = new Object();
    public OrientationEventListener orientationListener;
    public Map<Object, Object> listeners;
    public int lastRotation = -1;
}
