/*
 * Describes the Crashlytics core through the parts its crash handlers reach: the workers, the
 * report sender and the startup gate, plus the task for cached reports.
 */
package crashreport;

import com.google.android.gms.tasks.Task;

/**
 * The crash reporter's core (Firebase Crashlytics) as its crash handlers use it: its workers (e),
 * its report sender (m) and its startup gate (q).
 */
public abstract class l_2 {
    public Workers e;
    public Reports m;
    public Gate q;

    /** The core's task for the reports cached from earlier runs. */
    public abstract Task a();

    /**
     * Static form of a() for callers that hold the core as a value; it calls the instance method
     * and returns its task.
     */
    public static Task a(l_2 core) {
        return core.a();
    }

    /** The core's workers: a runs the common work. */
    public static final class Workers {
        public crashreport.BackgroundWorker a;
    }

    /** Sends the reports; n gives the task of the sending, run by the worker. */
    public interface Reports {
        Task n(Object settings, crashreport.BackgroundWorker worker);
    }

    /** Opens once the startup work is done; d opens it. */
    public interface Gate {
        void d(Object value);
    }
}
