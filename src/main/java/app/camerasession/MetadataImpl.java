/*
 * Metadata source read by camera2 characteristics key. Callers cast the Object that get returns to
 * the key's type.
 */
package app.camerasession;

import android.hardware.camera2.CameraCharacteristics;

import app.pipe.MetadataSource;

/**
 * Camera metadata read from the camera's characteristics.
 */
public abstract class MetadataImpl implements MetadataSource {
    public abstract Object get(CameraCharacteristics.Key key);
}
