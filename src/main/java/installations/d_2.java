/*
 * Ordinals follow declaration order: UNREGISTERED 0, REGISTERED 1, REGISTER_ERROR 2.
 */
package installations;

/**
 * Where an installation's registration with the server stands (Firebase Installations).
 */
public enum d_2 {
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
