package app.appmeasurement;

/** A measurement component that runs its work on the measurement worker thread. */
public abstract class WorkerComponent {
    public abstract void checkReady();

    public abstract Scheduler scheduler();

    public interface Scheduler {
        void post(Runnable task);
    }
}
