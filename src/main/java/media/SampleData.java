/*
 * Keeps the reader by reference, so reads advance one shared position.
 */
package media;

import androidx.media3.common.util.ParsableByteArray;

/** A sample's bytes, read through media3's reader. */
public final class SampleData {
    public final ParsableByteArray data;

    public SampleData(ParsableByteArray data) {
        this.data = data;
    }
}
