package app.wrapper;

/** Holds one value. */
public final class WrapperHolder {
    public Object value;
}
