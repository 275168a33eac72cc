/*
 * Untyped and mutable; it starts null until a caller sets it.
 */
package app.http;

/**
 * A call whose callbacks run on another executor; call is the call it wraps.
 */
public class CallbackRunner {
    public Object call;
}
