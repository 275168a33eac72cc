/*
 * Stores the link URI and extras until build, then creates the ContentInfoCompat from the clip b
 * and source c. b and c are public and read only at build time, so they must be set before build
 * is called.
 */
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Thin declaration of androidx's ContentInfoCompat builder below API 31: the clip (b) and its source (c). */
public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void t(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return new ContentInfoCompat.Builder(b, c).setLinkUri(linkUri).setExtras(extras).build();
    }
}
