package app.usecase;

/**
 * Options of the use cases bound to a camera.
 */
public class UseCaseOptions {
}
