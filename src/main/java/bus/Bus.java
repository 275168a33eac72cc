/*
 * Plain holder: one public, untyped registry field and no methods.
 */
package bus;

/**
 * Crash-report metadata bus; registry holds the queue its jobs go to.
 */
public class Bus {
    public Object registry;
}
