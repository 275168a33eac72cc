/*
 * sent is a final one-element array, so its flag can be flipped while the field's reference stays
 * fixed; id and socket name the acknowledgement and where it goes.
 */
package app.socket;

import app.protocol.SocketPacket;

/** Thin declaration of a socket.io acknowledgement: whether it was sent, its id, and its socket. */
public abstract class ResultHelper {
    public final boolean[] sent = {false};
    public int id;
    public Socket socket;

    public interface Socket {
        void sendPacket(SocketPacket packet);
    }
}
