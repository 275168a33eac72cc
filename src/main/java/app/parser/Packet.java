/*
 * Immutable pair of a type name and untyped data, set once by the constructor.
 */
package app.parser;

/** An engine.io packet: its type and data. */
public final class Packet {
    public final String type;
    public final Object data;

    public Packet(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
