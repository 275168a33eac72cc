/*
 * A base class holding the track outputs that decoded captions are written to.
 */
package subtitles;

import androidx.media3.extractor.TrackOutput;

/** Thin declaration of a media3 caption reader: the outputs its captions go to. */
public abstract class CaptionTrack {
    public TrackOutput[] outputs;
}
