package providers;

/**
 * A provider whose events go to listeners.
 */
public interface Provider {
}
