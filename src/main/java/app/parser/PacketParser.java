/*
 * Maps the first character to an index into TYPES and keeps the rest as data.
 */
package app.parser;

/** engine.io's text packet decoding: one digit for the type, then the data. */
public final class PacketParser {
    private static final String[] TYPES = {"open", "close", "ping", "pong", "message", "upgrade", "noop"};

    private PacketParser() {
    }

    /** An unreadable packet decodes as an "error" packet. */
    public static Packet decodePacket(String text) {
        // Fails on empty text, a letter ('a' gives 49) or a digit past the table ('7' gives 7).
        if (text == null || text.isEmpty() || text.charAt(0) < '0' || text.charAt(0) - '0' >= TYPES.length) {
            return new Packet("error", "parser error");
        }
        // "4hello" becomes message with data "hello"; "2" becomes ping with empty data.
        return new Packet(TYPES[text.charAt(0) - '0'], text.substring(1));
    }
}
