/*
 * One class that acts as a small no-op or near-identity implementation of several camera callback
 * and provider interfaces. The int kind passed to the constructor selects the behaviour, and nine
 * shared instances cover kinds 0 to 8. Only mapPoint and getKind depend on kind. The surface
 * methods record nothing, and getCaptureOptions always returns an empty map.
 */
package camera.impl;

import kotlin.collections.MapsKt;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import d0.RequestTemplate;

import java.util.Map;

import k0.g1_2;

import kotlin.jvm.internal.Intrinsics;

import camerax.v0_2;

import h0.b_2;

public final class CaptureAdapter implements
        ValueSource, PointMapper, SurfaceCallback, CaptureOptionsProvider, CaptureCallback,
        CompletionListener {

    /**
     * Only the values 0 and 1 are told apart. Kinds 2 to 8 map points like kind 0 and report
     * getKind like kind 1.
     */
    public final int kind;

    public CaptureAdapter(int kind) {
        this.kind = kind;
    }

    public static final CaptureAdapter IDENTITY = new CaptureAdapter(0);
    public static final CaptureAdapter FLIPPED = new CaptureAdapter(1);
    public static final CaptureAdapter CODE_ONE = new CaptureAdapter(2);
    public static final CaptureAdapter CODE_TWO = new CaptureAdapter(3);
    public static final CaptureAdapter CODE_THREE = new CaptureAdapter(4);
    public static final CaptureAdapter CODE_FOUR = new CaptureAdapter(5);
    public static final CaptureAdapter CODE_FIVE = new CaptureAdapter(6);
    public static final CaptureAdapter CODE_SIX = new CaptureAdapter(7);
    public static final CaptureAdapter CODE_SEVEN = new CaptureAdapter(8);

    @Override
    public PointF mapPoint(@NonNull g1_2 point, int rotation) {
        switch (kind) {
            case 1:
                // Mirrors x about 0.5 only when rotation is 1. For example, point (0.25, 0.5) with
                // rotation 1 becomes (0.75, 0.5), and any other rotation returns it unchanged.
                return (rotation == 1)
                        ? new PointF(1f - point.a, point.b)
                        : new PointF(point.a, point.b);
            case 0:
            default:
                return new PointF(point.a, point.b);
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public int getKind() {
        // Kind 0 reports 1; every other kind reports 2.
        switch (kind) {
            case 0:
                return 1;
            case 1:
            default:
                return 2;
        }
    }

    @Override
    public void addSurface(
            int streamId,
            @NonNull v0_2 deferrableSurface,
            @NonNull b_2 graph) {
        // The surface is null-checked but never stored, so removeSurface and clear have nothing to
        // undo.
        Intrinsics.checkNotNullParameter(deferrableSurface, "deferrableSurface");
    }

    @Override
    public void removeSurface(@NonNull v0_2 surface) {

    }

    @NonNull
    @Override
    public Map getCaptureOptions(RequestTemplate config) {
        // Returns no overrides for any template, including null.
        return MapsKt.emptyMap();
    }
}
