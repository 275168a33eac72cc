/*
 * Serves two unrelated roles, picked by the constructor. The (kind, value) form is a Flutter
 * surface-producer callback that acts only for kind 3. The (ClipData, source) form wraps a
 * ContentInfoCompat.Builder, and t, setExtras and build pass straight through to it.
 */
package bridge;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.c_2;

import cameracore.PreviewSurfaceRequest;

import io.flutter.view.TextureRegistry;

/**
 * R8-merged. Kind 3 (value: a preview surface request) is the callback of the Flutter surface the
 * preview draws into: when Flutter has a new surface, the camera is asked to request it again.
 * The (ClipData, source) form is androidx's ContentInfoCompat builder from API 31.
 */
public final class CompatBridge implements TextureRegistry.SurfaceProducer.Callback, c_2 {
    public final int kind;
    public final Object value;
    private final ContentInfoCompat.Builder builder;

    public CompatBridge(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        // With builder null, t, setExtras and build fail here, so only instances from the ClipData
        // constructor may call them.
        this.builder = null;
    }

    public CompatBridge(ClipData clip, int source) {
        // kind -1 matches no case, so onSurfaceAvailable does nothing on builder instances.
        this.kind = -1;
        this.value = null;
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void onSurfaceAvailable() {
        if (kind == 3) {
            ((PreviewSurfaceRequest) value).request.invalidate();
        }
    }

    @Override
    public void t(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
