package app.camera;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.capture.CaptureOptions;
import app.capture.CaptureTrigger;
import app.continuations.ContinuationImpl;
import app.coroutines.PendingValue;
import app.pipeline.CapturePolicy;

/**
 * Asynchronous scanner operations; most return a PendingValue instead of blocking.
 */
public interface ScannerHost {

    /**
     * Starts a scan with the default session type and default capture policy.
     */
    static PendingValue startScanWithDefaults(ScannerHost host, Map map) {
        return host.startScan(map, CaptureSessionType.DEFAULT, Constants.DEFAULT_POLICY);
    }

    PendingValue initialize();

    PendingValue configure(List first, List second, List third);

    PendingValue setTorch(int state);

    void close();

    PendingValue applySettings(LinkedHashSet effects, boolean enabled);

    Object resolve(ContinuationImpl continuation);

    PendingValue analyze(ScanRequest request, Map options);

    PendingValue startScan(Map options, CaptureSessionType sessionType, CapturePolicy policy);

    PendingValue startCapture(Map options, CaptureSessionType sessionType, CapturePolicy policy);

    PendingValue stop();

    PendingValue setFormats(List formats, CaptureSessionType sessionType);

    PendingValue takePicture(List first, List second, List third, CaptureOptions options, CaptureTrigger trigger, long timeout);
}
