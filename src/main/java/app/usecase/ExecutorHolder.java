/*
 * cameraExecutor is a mutable field, null until set.
 */
package app.usecase;

import java.util.concurrent.Executor;

/**
 * The executors of the camera integration; cameraExecutor runs camera work.
 */
public class ExecutorHolder {
    public Executor cameraExecutor;
}
