/*
 * Abstract forwarder with a shared pending-image count. pendingCount is a plain int, so threads
 * that share it need to hold lock while they read or write it.
 */
package cameracore;

import pipeline.ImageSource;

/** Thin declaration of CameraX's image forwarding: the images taken but not yet handled. */
public abstract class ImageForwarder {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void forward(ImageSource source);
}
