/*
 * Two abstract hooks: one takes the list of session configs, the other signals a reset.
 */
package app.core;

import java.util.List;

/**
 * A use case bound to a camera: it publishes its session configs and tells the camera when they
 * were rebuilt.
 */
public abstract class CameraStage {
    public abstract void updateSessionConfigs(List sessionConfigs);

    public abstract void notifyReset();
}
