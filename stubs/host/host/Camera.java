// Stand-in for the Android device's cameras: camera2 devices added to Robolectric's CameraManager, and a scene in
// front of them that each open capture session's repeating request draws into its outputs, as frames.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

public final class Camera {
    /** How often a camera with a repeating request delivers a frame. */
    static final long FRAME_INTERVAL_MS = 100;
    /** The output sizes of every camera; HAL formats: 0x21 JPEG, 0x22 PRIVATE (preview), 0x23 YUV_420_888. */
    private static final Size[] SIZES = {new Size(176, 144), new Size(320, 240), new Size(640, 480), new Size(1280, 720), new Size(1920, 1080)};

    /** The picture in front of the cameras, or null: then they deliver no frames. */
    private static volatile BufferedImage scene;

    /** Adds a back or front camera; returns its id. */
    public static String add(String facing) {
        boolean front = facing.equals("front");
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, front ? 270 : 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, !front);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        StreamConfigurationMapBuilder outputs = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : SIZES) {
            for (int format : new int[] {0x21, 0x22, 0x23}) {
                outputs.addOutputSize(format, size);
            }
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build());
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        String id;
        try {
            id = String.valueOf(manager.getCameraIdList().length);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(manager).addCamera(id, characteristics);
        return id;
    }

    /** Puts the picture file in front of the cameras (null: none). */
    public static void show(File picture) throws IOException {
        if (picture == null) {
            scene = null;
            return;
        }
        BufferedImage image = ImageIO.read(picture);
        if (image == null) {
            throw new IOException("not a picture: " + picture);
        }
        scene = image;
    }

    /** What a sensor of that size sees: the scene fitted in the middle of a white field, as brightness (Y). */
    static byte[] luminance(BufferedImage picture, int width, int height) {
        byte[] y = new byte[width * height];
        Arrays.fill(y, (byte) 255);
        double scale = Math.min(width * 0.8 / picture.getWidth(), height * 0.8 / picture.getHeight());
        int w = (int) (picture.getWidth() * scale);
        int h = (int) (picture.getHeight() * scale);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int rgb = picture.getRGB((int) (col / scale), (int) (row / scale));
                int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                y[(top + row) * width + left + col] = (byte) luma;
            }
        }
        return y;
    }

    /** A capture session: while it has a repeating request and a scene is in front, it draws a frame into each output. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class ShadowSession extends ShadowCameraCaptureSessionImpl {
        private final Handler sensor = new Handler(Looper.getMainLooper());
        private final Runnable frame = this::frame;
        private List<Surface> outputs = new ArrayList<>();

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) throws CameraAccessException {
            repeat(request);
            return super.setRepeatingRequest(request, callback, handler);
        }

        @Implementation
        @Override
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
            repeat(request);
            return super.setSingleRepeatingRequest(request, executor, callback);
        }

        @Implementation
        protected void stopRepeating() {
            sensor.removeCallbacks(frame);
            outputs = new ArrayList<>();
        }

        @Implementation
        @Override
        protected void close() {
            stopRepeating();
            super.close();
        }

        private void repeat(CaptureRequest request) {
            outputs = new ArrayList<>(request.getTargets());
            sensor.removeCallbacks(frame);
            sensor.postDelayed(frame, FRAME_INTERVAL_MS);
        }

        private void frame() {
            if (scene != null) {
                for (Surface output : outputs) {
                    if (output.isValid()) {
                        // The canvas is posted untouched, so this only tells each output's
                        // consumer that a frame is ready, unlike a real camera, which fills the
                        // buffer. The picture comes from ShadowFrame when an ImageReader builds
                        // that image's planes.
                        output.unlockCanvasAndPost(output.lockCanvas(null));
                    }
                }
            }
            // Frames keep coming every FRAME_INTERVAL_MS on the main looper until stopRepeating
            // removes the callback, so tests must advance that looper to get them.
            sensor.postDelayed(frame, FRAME_INTERVAL_MS);
        }
    }

    /** A frame taken from an ImageReader: its planes (YUV_420_888) show the scene. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class ShadowFrame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject
        private Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long readerUsage) throws ReflectiveOperationException {
            int width = getWidth();
            int height = getHeight();
            BufferedImage picture = scene;
            Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> plane = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            plane.setAccessible(true);
            Object planes = Array.newInstance(planeClass, numPlanes);
            // With no scene, the Y plane is all zero (black). In every case the chroma planes are
            // filled with 128 (no colour), so frames carry brightness only.
            byte[] y = picture != null ? luminance(picture, width, height) : new byte[width * height];
            // The planes are built with a row stride of width and a pixel stride of 1, and the
            // chroma planes are packed at half size.
            Array.set(planes, 0, plane.newInstance(image, width, 1, ByteBuffer.wrap(y)));
            for (int i = 1; i < numPlanes; i++) {
                byte[] chroma = new byte[(width / 2) * (height / 2)];
                Arrays.fill(chroma, (byte) 128);
                Array.set(planes, i, plane.newInstance(image, width / 2, 1, ByteBuffer.wrap(chroma)));
            }
            return planes;
        }
    }

    private Camera() {
    }
}
