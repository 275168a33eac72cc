/*
 * Adds still-capture state to CameraStage as public fields: the deferred surface, image pipeline,
 * current config, attached settings and session builder. createPipeline turns a stage config and
 * stream settings into a session config builder, and getAttachedCamera gives the CameraInternal
 * the stage is bound to.
 */
package app.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;

import androidx.camera.core.impl.DeferrableSurface;
import app.pipeline.ImagePipeline;
import app.pipeline.StageConfig;
import app.pipeline.StreamSettings;

/**
 * The still-capture use case with the pieces its pipeline is made of.
 */
public abstract class CaptureStage extends CameraStage {
    public DeferrableSurface deferredSurface;
    public ImagePipeline imagePipeline;
    public Object currentConfig;
    public StreamSettings attachedSettings;
    public SessionConfig.Builder sessionBuilder;

    public abstract CameraInternal getAttachedCamera();

    public abstract void clearPipeline();

    public abstract SessionConfig.Builder createPipeline(StageConfig config, StreamSettings settings);
}
