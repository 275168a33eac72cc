/*
 * Answers whether a camera session configuration is supported and returns the answer as a
 * DeadKeyComposer whose deadKey holds 1 for supported, 2 for unsupported, or 0 when no checker
 * gave an answer. A checker built from a list asks each element in order and stops at the first
 * nonzero answer. A checker built from a CameraManager and a camera id asks that camera's
 * CameraDeviceSetup directly. The kind field, fixed by whichever constructor was used, selects the
 * branch in checkSession.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import app.keyboard.DeadKeyComposer;

import java.util.ArrayList;

public final class SessionSupportChecker {
    public final int kind;
    public final Object source;

    public SessionSupportChecker(ArrayList source) {
        kind = 0;
        this.source = source;
    }

    public final DeadKeyComposer checkSession(SessionConfiguration configuration) throws CameraAccessException {
        switch (kind) {
            case 0:
                {
                    ArrayList sessions = (ArrayList) this.source;
                    int size = sessions.size();
                    int i = 0;
                    DeadKeyComposer result;
                    // Each element must be a SessionSupportChecker, and elements may themselves be
                    // lists; an empty list falls straight through to the 0 result.
                    while (i < size) {
                        Object o = sessions.get(i);
                        i++;
                        result = ((SessionSupportChecker) o).checkSession(configuration);
                        // Example: answers 0, 2, 1 return the 2 from the second element, and the
                        // third element is never asked.
                        if (result.deadKey != 0) {
                            return result;
                        }
                    }
                    result = new DeadKeyComposer(0);
                    return result;
                }
            default:
                {
                    // The code is decided here; the property read below does not change it.
                    int result = ((CameraDevice.CameraDeviceSetup) this.source).isSessionConfigurationSupported(configuration) ? 1
                            : 2;
                    String property = System.getProperty("ro.build.date.utc");
                    if (property != null) {
                        try {
                            Long.parseLong(property);
                        } catch (NumberFormatException e) {}
                    }
                    return new DeadKeyComposer(result);
                }
        }
    }

    /**
     * getCameraDeviceSetup can throw CameraAccessException, which reaches the caller and leaves no
     * checker built.
     */
    public SessionSupportChecker(CameraManager manager, String cameraId) throws CameraAccessException {
        kind = 1;
        source = manager.getCameraDeviceSetup(cameraId);
    }
}
