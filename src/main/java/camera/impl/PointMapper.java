/*
 * Contract for turning a g1_2 point into a PointF for a given rotation.
 */
package camera.impl;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import k0.g1_2;

public interface PointMapper {

    PointF mapPoint(@NonNull g1_2 point, int rotation);
}
