package listeners;

/**
 * Callbacks a provider's listener hands events to.
 */
public interface Callbacks {
}
