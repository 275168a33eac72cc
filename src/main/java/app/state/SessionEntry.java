/*
 * getLiveData returns a raw LiveData, so observers get it without a type argument.
 */
package app.state;

import androidx.lifecycle.LiveData;

/**
 * A named entry that may carry live data to observe.
 */
public interface SessionEntry {
    String getName();

    LiveData getLiveData();
}
