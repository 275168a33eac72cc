/*
 * Static guards that throw IllegalStateException when a renderer call comes in the wrong
 * initialized state or from the wrong thread.
 */
package app.gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    private GlChecks() {
    }

    /** Fails unless the renderer's initialized state is the one expected. */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        // One read and compare; the flag is never changed here.
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    /** Fails unless called on the GL thread. */
    public static void checkGlThread(Thread glThread) {
        // Compares thread identity, so a null glThread makes every caller fail.
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
