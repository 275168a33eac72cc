/*
 * A mutable slot for a coroutine job; it is null until a job is stored.
 */
package app.camera;

import kotlinx.coroutines.Job;

/**
 * Holds the job that currently runs, if any.
 */
public final class JobHolder {
    public Job activeJob;
}
