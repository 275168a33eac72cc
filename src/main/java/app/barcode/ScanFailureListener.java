package app.barcode;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

import cameracore.AnalyzedImage;

import kotlin.jvm.internal.Ref;

/** A frame's scan failed: the message goes to the session's error callback and the frame is released. */
public final class ScanFailureListener implements OnFailureListener {
    private final ScannerSession session;
    private final AtomicBoolean released;
    private final Ref.ObjectRef bitmapHolder;
    private final AnalyzedImage image;

    public ScanFailureListener(ScannerSession session, AtomicBoolean released, Ref.ObjectRef bitmapHolder, AnalyzedImage image) {
        this.session = session;
        this.released = released;
        this.bitmapHolder = bitmapHolder;
        this.image = image;
    }

    @Override
    public void onFailure(Exception e) {
        ScannerSession.releaseFrame(released, bitmapHolder, image);
        String message = e.getLocalizedMessage();
        session.errorCallback.onError(message == null ? e.toString() : message);
    }
}
