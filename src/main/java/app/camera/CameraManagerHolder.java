/*
 * Wraps the CameraManager system service, looked up once from the given Context when constructed.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraManagerHolder {
    public final CameraManager cameraManager;

    public CameraManagerHolder(Context context) {
        cameraManager = context.getSystemService(CameraManager.class);
    }
}
