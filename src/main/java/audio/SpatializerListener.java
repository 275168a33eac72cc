/*
 * Adapts Android's spatializer listener to an AudioSource. The enabled and the available callbacks
 * both end in the same onSpatializerStateChanged, and their spatializer and flag arguments are
 * dropped, so the source has to read the state itself.
 */
package audio;

import android.media.Spatializer;

/**
 * Hands the spatializer's enabled and available changes on to the audio source.
 */
public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final AudioSource source;

    public SpatializerListener(AudioSource source) {
        this.source = source;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        source.onSpatializerStateChanged();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        source.onSpatializerStateChanged();
    }
}
