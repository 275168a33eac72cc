/*
 * Declares a builder that collects a link URI and extras before build produces the content object.
 */
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/** Thin declaration of androidx's ContentInfoCompat builder under R8's names (t: setLinkUri). */
public interface c_2 {
    void t(Uri linkUri);

    void setExtras(Bundle extras);

    /** The ContentInfoCompat built. */
    Object build();
}
