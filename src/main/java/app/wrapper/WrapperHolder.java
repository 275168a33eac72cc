package app.wrapper;

/**
 * Holds one value handed to a component.
 */
public final class WrapperHolder {
    public Object value;
}
