package app.usecase;

/**
 * The state of the use cases bound to a camera.
 */
public class UseCaseStateStore {
}
