/*
 * Static-only release bookkeeping: a lock object, a count and an executor, none of which this
 * class guards itself. The private constructor forbids instances.
 */
package audiosink;

import java.util.concurrent.ExecutorService;

/**
 * The audio sink's shared release state (media3): audio tracks are released on releaseExecutor,
 * pendingReleaseCount of them still going; both are read and changed under RELEASE_LOCK.
 */
public final class AudioSink {
    public static final Object RELEASE_LOCK = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSink() {
    }
}
