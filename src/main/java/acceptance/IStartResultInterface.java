package acceptance;

import android.os.IInterface;

/**
 * Callback reporting that a start finished, with a message and a time value.
 */
public interface IStartResultInterface extends IInterface {
    void onStarted(String message, long time);
}
