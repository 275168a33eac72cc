/*
 * searchForTimestamp reads the input, so it may throw IOException, and returns whether the target
 * lies before, after or at the probed position.
 */
package media3;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * A media3 timestamp seeker (BinarySearchSeeker's, which media3 keeps for its own seekers): finds
 * where a timestamp lies in the input, and drops its buffers when the seek is done.
 */
public interface i_2 {
    BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
