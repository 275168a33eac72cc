/*
 * Abstract factory settings: a network flag and an untyped error strategy, both mutable.
 */
package app.pool;

/** Thin declaration of Glide's executor thread factory. */
public abstract class WorkerFactory {
    /** Whether threads may not use the network. */
    public boolean preventNetwork;
    public Object errorStrategy;
}
