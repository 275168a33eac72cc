package app.encoders;

/**
 * A key class of EncoderRegistrar.
 */
public final class DispatcherProvider {
}
