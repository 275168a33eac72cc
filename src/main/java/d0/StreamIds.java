/*
 * Formats stream ids as text; the sign is kept, so a(-1) gives "Stream--1".
 */
package d0;

/**
 * Stream ids as text.
 */
public final class StreamIds {
    private StreamIds() {
    }

    /**
     * Renders a stream id the way the camera pipeline prints it, for example "Stream-3".
     */
    public static String a(int streamId) {
        return "Stream-" + streamId;
    }
}
