/*
 * Holds the job's waiting callback entries, inside a nested Callbacks holder, and its resource,
 * both mutable; subclasses supply decrementPending.
 */
package app.loadjob;

import java.util.List;

/** Thin declaration of a Glide engine job: the callbacks waiting for its resource. */
public abstract class LoadJob {
    public Callbacks callbacks;
    public Object resource;

    public abstract void decrementPending();

    public static final class Callbacks {
        public List<CallbackEntry> entries;
    }
}
