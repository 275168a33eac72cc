// Stand-in for the engine's ActivityPluginBinding implementation under its short name: a is the activity, c its activity-result listeners.
package ie;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Collection;

public final class d_2 extends ActivityPluginBinding implements pe.b_2 {
    public final Activity a;
    public final Collection<PluginRegistry.ActivityResultListener> c;

    public d_2(Activity activity) {
        super(activity);
        a = activity;
        c = activityResultListeners;
    }
}
