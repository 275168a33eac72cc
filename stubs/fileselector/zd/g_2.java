// Stand-in for file_selector_android's picker callback: the picker's result code and data.
package zd;

import android.content.Intent;

public interface g_2 {
    void onResult(int resultCode, Intent data);
}
