// Stand-in for Flutter's FlutterActivity: an Activity that runs a FlutterEngine, registers the app's plugins, has a Lifecycle and, as its FlutterView would, gives Dart the locales and the key events.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.camera3.DeadKeyComposer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterActivity extends Activity implements LifecycleOwner {
    private static final String TAG = "FlutterActivity";

    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);
    private FlutterEngine flutterEngine;
    /** Combines a dead accent key with the next key, for the characters of key events. */
    private final DeadKeyComposer characterCombiner = new DeadKeyComposer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity(this);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    /** Registers the app's plugins through the app's io.flutter.plugins.GeneratedPluginRegistrant. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No io.flutter.plugins.GeneratedPluginRegistrant: no plugins registered");
        } catch (InvocationTargetException e) {
            throw new RuntimeException("GeneratedPluginRegistrant.registerWith failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The view is up: Dart gets the device's locales. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        flutterEngine.getLocalizationPlugin().applyLocales(getResources().getConfiguration());
    }

    /** A change the activity handles itself (declared in the manifest): new locales go to Dart. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        flutterEngine.getLocalizationPlugin().applyLocales(newConfig);
    }

    /**
     * Each key event goes to Dart on flutter/keyevent; a key down carries its character, where a
     * dead accent is combined with the next key's.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", down ? "keydown" : "keyup");
        message.put("keymap", "android");
        message.put("keyCode", event.getKeyCode());
        message.put("metaState", event.getMetaState());
        int codePoint = event.getUnicodeChar();
        message.put("codePoint", codePoint);
        if (down && codePoint != 0) {
            message.put("character", String.valueOf(characterCombiner.compose(codePoint)));
        }
        new BasicMessageChannel<Object>(flutterEngine.getDartExecutor(), "flutter/keyevent").send(message);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        flutterEngine.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityPluginBinding binding = flutterEngine.getPlugins().getActivityPluginBinding();
        if (binding != null) {
            binding.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityPluginBinding binding = flutterEngine.getPlugins().getActivityPluginBinding();
        if (binding != null) {
            binding.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
