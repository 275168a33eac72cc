// Stand-in for Flutter's FlutterActivity: an Activity that runs a FlutterEngine, registers the app's plugins, has a Lifecycle, sends Dart the app's lifecycle
// state and, as its FlutterView would (a plain View here), gives Dart the locales and the key events and takes Dart's content sensitivity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.di.SwitchingProvider;

import app.keyboard.DeadKeyComposer;
import app.diskcache.DiskCacheEditor;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lifecycle.AppLifecycleState;

public class FlutterActivity extends Activity implements LifecycleOwner {
    private static final String TAG = "FlutterActivity";
    /** The id of the FlutterView, as Dart names its view. */
    public static final int FLUTTER_VIEW_ID = 0;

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
        View flutterView = new View(this);
        flutterView.setId(FLUTTER_VIEW_ID);
        setContentView(flutterView);
        new MethodChannel(flutterEngine.getDartExecutor(), "flutter/sensitivecontent").setMethodCallHandler(this::onSensitiveContentCall);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Dart gets (argument: the view id) or sets (arguments: [view id, sensitivity]) the content
     * sensitivity of a FlutterView of this activity.
     */
    private void onSensitiveContentCall(MethodCall call, MethodChannel.Result result) {
        List<?> arguments = call.arguments instanceof List ? (List<?>) call.arguments : List.of(call.arguments);
        SwitchingProvider flutterView = new SwitchingProvider(((Number) arguments.get(0)).intValue(), 13, this, null);
        switch (call.method) {
            case "SensitiveContent.getContentSensitivity": result.success(flutterView.getContentSensitivity()); break;
            case "SensitiveContent.setContentSensitivity": flutterView.setContentSensitivity(((Number) arguments.get(1)).intValue()); result.success(null); break;
            default: result.notImplemented(); break;
        }
    }

    /** The app's lifecycle state goes to Dart, with whether the window has focus as last told. */
    private void sendLifecycleState(AppLifecycleState state) {
        DiskCacheEditor lifecycleChannel = flutterEngine.getLifecycleChannel();
        lifecycleChannel.onLifecycleChanged(state, lifecycleChannel.flag);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        DiskCacheEditor lifecycleChannel = flutterEngine.getLifecycleChannel();
        lifecycleChannel.onLifecycleChanged((AppLifecycleState) lifecycleChannel.value, hasFocus);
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
            // A registrant that fails throws here and stops onCreate, whereas Flutter's own
            // registration catches the failure and only logs an error.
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
        // Every event is claimed and super is not called, so no key reaches the activity's own
        // handling. Flutter instead waits for Dart's answer and hands the events no handler took
        // back to the platform.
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
        sendLifecycleState(AppLifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        sendLifecycleState(AppLifecycleState.INACTIVE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        sendLifecycleState(AppLifecycleState.PAUSED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        sendLifecycleState(AppLifecycleState.DETACHED);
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
