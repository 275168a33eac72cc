/*
 * Abstract holder with one untyped, mutable service field, null until set.
 */
package app.jobs;

/** Thin declaration of what holds a job service. */
public abstract class JobHolder {
    public Object service;
}
