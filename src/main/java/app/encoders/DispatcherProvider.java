package app.encoders;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }
}
