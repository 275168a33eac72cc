/*
 * Holds shared defaults: a 320x240 Size and a c_2 built with false.
 */
package camera.impl;

import android.util.Size;

import camerax.c_2;

public abstract class DefaultResolutions {

    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final c_2 DEFAULT_CONFIG =
            new c_2(false);
}
