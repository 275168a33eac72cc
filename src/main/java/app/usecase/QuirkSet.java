package app.usecase;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

/**
 * The quirks of one camera.
 */
public final class QuirkSet extends Quirks {
    public QuirkSet(List<Quirk> quirks) {
        super(quirks);
    }
}
