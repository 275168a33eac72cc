/*
 * Declares the asynchronous camera operations a scanner needs: initialising, configuring three
 * lists of streams, torch and settings changes, analysis, scanning, capture, format selection and
 * picture taking. Each of these hands back a Deferred for the caller to await, while close acts at
 * once and resolve suspends through the given Continuation.
 */
package app.camera;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.capture.CaptureOptions;
import app.capture.CaptureTrigger;
import androidx.camera.core.impl.Config;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

/**
 * Asynchronous scanner operations; most return a Deferred instead of blocking.
 */
public interface ScannerHost {

    /**
     * Starts a scan with the default session type and the default option priority, so callers
     * supply only the option map; it delegates straight to startScan on the given host.
     */
    static Deferred startScanWithDefaults(ScannerHost host, Map map) {
        return host.startScan(map, CaptureSessionType.DEFAULT, Constants.DEFAULT_POLICY);
    }

    Deferred initialize();

    Deferred configure(List first, List second, List third);

    Deferred setTorch(int state);

    void close();

    Deferred applySettings(LinkedHashSet effects, boolean enabled);

    Object resolve(Continuation continuation);

    Deferred analyze(ScanRequest request, Map options);

    Deferred startScan(Map options, CaptureSessionType sessionType, Config.OptionPriority policy);

    Deferred startCapture(Map options, CaptureSessionType sessionType, Config.OptionPriority policy);

    Deferred stop();

    Deferred setFormats(List formats, CaptureSessionType sessionType);

    Deferred takePicture(List first, List second, List third, CaptureOptions options, CaptureTrigger trigger, long timeout);
}
