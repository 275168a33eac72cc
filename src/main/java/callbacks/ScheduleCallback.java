/*
 * Single abstract method, so a lambda can implement it.
 */
package callbacks;

/**
 * Told once an event has been scheduled (DataTransport): null, or why it could not be.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
