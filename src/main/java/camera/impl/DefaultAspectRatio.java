/*
 * Holds a shared 16:9 Rational constant for default aspect ratios.
 */
package camera.impl;

import android.util.Rational;

public abstract class DefaultAspectRatio {

    public static final Rational RATIO_16_9 = new Rational(16, 9);
}
