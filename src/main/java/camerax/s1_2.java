/*
 * Narrows CameraX Quirks. c copies the result of getAll into a fresh ArrayList, and a forwards to
 * contains.
 */
package camerax;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraX's set of quirks of one camera: c lists those of a class, a tells whether one is present.
 */
public class s1_2 extends Quirks {
    public s1_2(List<Quirk> quirks) {
        super(quirks);
    }

    public final ArrayList c(Class quirkClass) {
        // Copied, so the caller may change the returned list without touching the quirks set.
        return new ArrayList(getAll(quirkClass));
    }

    public final boolean a(Class quirkClass) {
        return contains(quirkClass);
    }
}
