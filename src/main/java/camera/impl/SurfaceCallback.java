/*
 * Contract for tracking stream surfaces. Add pairs a stream id, surface and graph; remove drops
 * entries by surface.
 */
package camera.impl;

import androidx.annotation.NonNull;

import camerax.v0_2;

import h0.b_2;

public interface SurfaceCallback {
    /** Clears all configured outputs. */
    void clear();

    void addSurface(
            int streamId,
            @NonNull v0_2 deferrableSurface,
            @NonNull b_2 graph);

    void removeSurface(@NonNull v0_2 surface);
}
