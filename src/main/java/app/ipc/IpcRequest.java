/*
 * Each request carries a mutable int id and a way to fail it.
 */
package app.ipc;

/** Thin declaration of a request over Play services' messenger connection. */
public abstract class IpcRequest {
    public int requestId;

    public abstract void fail(Exception error);
}
