// Stand-in for Flutter's FlutterRenderer: the engine's texture registry. Each surface producer draws into a
// SurfaceTexture of its own; nothing shows the textures.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

public final class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong();

    @Override
    public SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle) {
        // The lifecycle is ignored and every producer draws into a SurfaceTexture; Flutter may use
        // an ImageReader instead, and with resetInBackground may drop the surface while the app is
        // in the background.
        return new TextureSurfaceProducer(nextTextureId.getAndIncrement());
    }

    private static final class TextureSurfaceProducer implements SurfaceProducer {
        private final long id;
        private final SurfaceTexture texture;
        private Surface surface;
        private Callback callback;

        TextureSurfaceProducer(long id) {
            this.id = id;
            texture = new SurfaceTexture((int) id);
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public void setSize(int width, int height) {
            texture.setDefaultBufferSize(width, height);
        }

        @Override
        public Surface getSurface() {
            if (surface == null || !surface.isValid()) {
                surface = new Surface(texture);
            }
            return surface;
        }

        /** The engine applies the SurfaceTexture's transform when it draws the texture. */
        @Override
        public boolean handlesCropAndRotation() {
            return true;
        }

        @Override
        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void release() {
            if (callback != null) {
                callback.onSurfaceCleanup();
            }
            if (surface != null) {
                surface.release();
            }
            texture.release();
        }
    }
}
