// Stand-in for file_selector_android's activity-result listener: the result of its request goes to the callback, once.
package zd;

import android.content.Intent;

import camera.impl.SelectorHandler;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

public final class h_2 implements PluginRegistry.ActivityResultListener {
    public final SelectorHandler handler;
    public final int requestCode;
    public final g_2 callback;

    public h_2(SelectorHandler handler, int requestCode, g_2 callback) {
        this.handler = handler;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        if (handler.target != null) {
            ((ActivityPluginBinding) handler.target).removeActivityResultListener(this);
        }
        callback.onResult(resultCode, data);
        return true;
    }
}
