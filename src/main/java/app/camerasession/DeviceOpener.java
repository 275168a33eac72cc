/*
 * Holds what opening one camera needs: a provider of the camera manager, the thread pools, the
 * camera id and the pipe's job. The controller provider builds it, taking the camera id from the
 * graph config.
 */
package app.camerasession;

import app.threading.ThreadPools;

import dagger.internal.Provider;

import kotlinx.coroutines.Job;

/**
 * Opens the camera with the camera manager from cameraManagerProvider.
 */
public final class DeviceOpener {
    public final Provider cameraManagerProvider;
    public final ThreadPools threads;
    public final String cameraId;
    public final Job job;

    public DeviceOpener(Provider cameraManagerProvider, ThreadPools threads, String cameraId, Job job) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.threads = threads;
        this.cameraId = cameraId;
        this.job = job;
    }
}
