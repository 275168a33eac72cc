package acceptance;

import android.os.IInterface;

/**
 * Callback reporting that a start finished, with its error code (null on success) and the run's
 * start time.
 */
public interface IStartResultInterface extends IInterface {
    void onStarted(String errorCode, long startTime);
}
