/*
 * Runs one of several small actions chosen by kind on target. Only kind 4 is handled, and any
 * other kind throws IllegalStateException.
 */
package app.dispatch;

import app.barcode.ScannerSession;

/** Merged runnables: kind 4 ends a scanner's throttle, so its next frame is scanned. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((ScannerSession) target).throttled = false;
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
