/*
 * Captures one uncaught exception with its time, thread, settings and the core that handles it;
 * every field is final and set only in the constructor, so an event never changes after creation.
 */
package crashreport;

/**
 * An uncaught exception for the crash reporter's core (Firebase Crashlytics) to handle: when, what,
 * on which thread, with which settings.
 */
public final class j {
    public final l_2 e;
    public final long timeMillis;
    public final Throwable exception;
    public final Thread thread;
    public final crashreport.SettingsProvider settings;

    public j(l_2 core, long timeMillis, Throwable exception, Thread thread, crashreport.SettingsProvider settings) {
        this.e = core;
        this.timeMillis = timeMillis;
        this.exception = exception;
        this.thread = thread;
        this.settings = settings;
    }
}
