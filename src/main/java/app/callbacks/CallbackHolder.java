/*
 * Keeps a reference to an owning object in a mutable public field.
 */
package app.callbacks;

/**
 * Holds a callback and the object that owns it.
 */
public class CallbackHolder {
    public Object owner;
}
