package wrappers;

/**
 * Limits how often a wrapped resource is used.
 */
public interface Throttle {
}
