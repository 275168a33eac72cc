/*
 * Type and data are fixed at construction; id is mutable and starts at -1.
 */
package app.protocol;

import org.json.JSONArray;

/** A socket.io packet: its type, id and data. */
public final class SocketPacket {
    public final int type;
    public final JSONArray data;
    public int id = -1;

    public SocketPacket(int type, JSONArray data) {
        this.type = type;
        this.data = data;
    }
}
