package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirk;

/**
 * Device quirk: autofocus regions must be flipped horizontally.
 */
public interface AfRegionFlipHorizontallyQuirk extends Quirk {
}
