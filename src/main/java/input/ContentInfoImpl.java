/*
 * Exposes offered content's MIME description, its content URI and a link URI, plus a call that
 * requests read access to the content.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method offers (androidx's InputContentInfoCompat). */
public interface ContentInfoImpl {
    void requestPermission();

    /** The platform InputContentInfo. */
    Object unwrap();

    ClipDescription getDescription();

    Uri contentUri();

    Uri linkUri();
}
