// Stand-in for Flutter's TextureRegistry: surfaces that Android draws into and Dart shows as textures.
package io.flutter.view;

import android.view.Surface;

/**
 * Flutter's registry can also make SurfaceTexture and image textures; only surface producers are
 * made here.
 */
public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle);

    /** Whether Flutter may drop and recreate the surface while the app is in the background. */
    enum SurfaceLifecycle {
        manual,
        resetInBackground
    }

    interface SurfaceProducer {
        long id();

        void setSize(int width, int height);

        Surface getSurface();

        /** Whether Flutter applies the crop and rotation of what is drawn, so the producer need not. */
        boolean handlesCropAndRotation();

        void setCallback(Callback callback);

        void release();

        interface Callback {
            /** The surface may be (re)fetched and drawn into. */
            default void onSurfaceAvailable() {
            }

            /** The surface is about to go; nothing may draw into it after this returns. */
            default void onSurfaceCleanup() {
            }
        }
    }
}
