package output;

/**
 * Registered with a ResourceCache.
 */
public interface RegistrationCallback {
}
