/*
 * Abstract holder whose transport is untyped, mutable and starts null.
 */
package app.holders;

/** Thin declaration of a web-socket listener's hold on its transport. */
public abstract class TransportRef {
    public Object transport;
}
