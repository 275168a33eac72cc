/*
 * An immutable status code. For code 0, toString gives ConnectionStatus{code=0}.
 */
package app.status;

/** A Play services connection result: its status code (0 is success). */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + code + "}";
    }
}
