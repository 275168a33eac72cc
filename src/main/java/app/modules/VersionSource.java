/*
 * Two lookups of one module's version: remote takes a forceStaging flag, local does not; both
 * return int.
 */
package app.modules;

import android.content.Context;

/**
 * The versions of a loadable module (Play services dynamite): the one on the device (remote) and
 * the one bundled with the app (local).
 */
public interface VersionSource {
    int remoteVersion(Context context, String moduleId, boolean forceStaging);

    int localVersion(Context context, String moduleId);
}
