/*
 * Listens for a scan task to finish, whether it succeeded or failed. It hands the shared release
 * flag, the bitmap holder and the frame to the session's release routine.
 */
package scanning;

import app.barcode.ScannerSession;

import cameracore.AnalyzedImage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** A frame's scan ended, whatever its outcome: the frame is released. */
public final class ScanCompleteListener implements OnCompleteListener {
    private final AtomicBoolean released;
    private final Ref.ObjectRef bitmapHolder;
    private final AnalyzedImage image;

    public ScanCompleteListener(AtomicBoolean released, Ref.ObjectRef bitmapHolder, AnalyzedImage image) {
        this.released = released;
        this.bitmapHolder = bitmapHolder;
        this.image = image;
    }

    @Override
    public void onComplete(Task task) {
        // OnCompleteListener fires on success, failure and cancellation alike, so the frame is
        // handed back even when scanning fails.
        ScannerSession.releaseFrame(released, bitmapHolder, image);
    }
}
