/*
 * devices() is typed Object, so its result needs a cast before use.
 */
package app.pipe;

/**
 * The camera pipe: devices() gives the cameras it knows.
 */
public interface PipeHandle {
    Object devices();
}
