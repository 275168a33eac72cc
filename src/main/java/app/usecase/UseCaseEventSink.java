package app.usecase;

/**
 * Told of use-case events of a camera.
 */
public interface UseCaseEventSink {
}
