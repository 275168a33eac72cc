/*
 * Callback that delivers one long result.
 */
package acceptance;

import android.os.IInterface;

public interface IResultInterface extends IInterface {
    void onResult(long value);
}
