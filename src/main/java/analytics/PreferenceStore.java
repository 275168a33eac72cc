/*
 * Supplies the SharedPreferences where settings are read and written.
 */
package analytics;

import android.content.SharedPreferences;

/**
 * Where the analytics settings are kept.
 */
public interface PreferenceStore {
    SharedPreferences preferences();
}
