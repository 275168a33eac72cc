/*
 * A camera stage whose subclasses build a session config builder for a given output resolution.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig;

import app.core.CameraStage;

/**
 * A use case whose session is built for one resolution.
 */
public abstract class ResolutionStage extends CameraStage {
    public abstract SessionConfig.Builder buildPipeline(Size resolution);
}
