/*
 * Holds a Crashlytics worker's executor and the tail task of its chain; b serialises changes to c.
 */
package crashreport;

import java.util.concurrent.Executor;

/**
 * A worker of the crash reporter (Firebase Crashlytics): its executor (a), the lock (b) under which
 * the tail (c) of its chain of tasks is extended.
 */
public final class BackgroundWorker {
    public Executor a;
    public final Object b = new Object();
    public gmstasks.t_2 c;
}
