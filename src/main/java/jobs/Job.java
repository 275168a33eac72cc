/*
 * Immutable pair of an int kind and an untyped target, both fixed at construction.
 */
package jobs;

/**
 * A background job: kind says which, target is what it works on.
 */
public final class Job {
    public final int kind;
    public final Object target;

    public Job(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
