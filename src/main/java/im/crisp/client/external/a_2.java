/*
 * Runs one of three jobs, chosen by kind: it tells an audio listener that a track was released, it
 * finishes a camera registry's release once its last camera is gone, or it completes a future with
 * null. target and argument are cast according to kind, so they must match the kind given, or run
 * throws ClassCastException.
 */
package im.crisp.client.external;

import audio.AudioEventListener;

import audiosink.AudioTrackConfig;

import futures.FutureCompleter;

import pipeline.CameraHandle;
import pipeline.CameraRegistry;

/**
 * R8-merged runnables (library ones, in spite of the package), picked by kind: 14 tells the audio
 * listener that the track was released; 18 takes a released camera off its registry's list and,
 * with the last one, completes the registry's release; 2 completes CameraX's shutdown.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public a_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((AudioEventListener) target).onAudioTrackReleased((AudioTrackConfig) argument);
                return;
            case 18: {
                CameraRegistry registry = (CameraRegistry) target;
                FutureCompleter completer = null;
                // The removal and the take-and-clear of the completer happen under the registry's
                // lock. The completer is nulled there, so when two runnables finish together, only
                // the one that empties the collection receives it.
                synchronized (registry.lock) {
                    registry.releasingCameras.remove((CameraHandle) argument);
                    if (registry.releasingCameras.isEmpty()) {
                        completer = registry.deinitCompleter;
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                // set is called outside the lock, so code that reacts to the future's completion
                // never runs while the registry's lock is held.
                if (completer != null) {
                    completer.set(null);
                }
                return;
            }
            case 2:
                ((FutureCompleter) argument).set(null);
                return;
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
