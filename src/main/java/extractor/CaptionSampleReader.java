/*
 * Hands caption bytes to media3's CeaUtil, which writes each caption sample to every output given.
 */
package extractor;

import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

import media.SampleData;

/** media3's CEA-608/708 caption reading, into each of the outputs. */
public final class CaptionSampleReader {
    private CaptionSampleReader() {
    }

    /** Reads the captions of SEI messages. */
    public static void consume(long timeUs, SampleData data, TrackOutput[] outputs) {
        // Parses a whole SEI payload; messages without caption data are skipped.
        CeaUtil.consume(timeUs, data.data, outputs);
    }

    /** Reads the captions of user data. */
    public static void consumeUserData(long timeUs, SampleData data, TrackOutput[] outputs) {
        // Expects the caption data itself, without SEI framing.
        CeaUtil.consumeCcData(timeUs, data.data, outputs);
    }
}
