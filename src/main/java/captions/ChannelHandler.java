/*
 * Receives each sample's data together with its timestamp in microseconds, one call per sample.
 */
package captions;

import media.SampleData;

/** Takes the caption data of a sample at a time (media3's SEI consumer). */
public interface ChannelHandler {
    void queueSample(long timeUs, SampleData data);
}
