/*
 * Holds the flash controller and task runner that still-capture flash mode changes go through.
 * Both fields are final and set once.
 */
package app.camera;

/**
 * Flash mode of still captures.
 */
public final class FlashModeControl {
    public final FlashController flashController;
    public final TaskRunner taskRunner;

    public FlashModeControl(FlashController flashController, TaskRunner taskRunner) {
        this.flashController = flashController;
        this.taskRunner = taskRunner;
    }
}
