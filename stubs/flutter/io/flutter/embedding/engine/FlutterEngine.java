// Stand-in for Flutter's FlutterEngine: holds the Dart side (DartExecutor), the plugins, the localization plugin and the lifecycle channel; no Dart VM runs.
package io.flutter.embedding.engine;

import android.content.Context;

import app.diskcache.DiskCacheEditor;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.LocalizationChannel;

import locale.LocaleUpdater;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;
    private final LocaleUpdater localizationPlugin;
    private final DiskCacheEditor lifecycleChannel;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
        localizationPlugin = new LocaleUpdater(context, new LocalizationChannel(dartExecutor));
        lifecycleChannel = new DiskCacheEditor(dartExecutor);
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Sends the device's locales to Dart and answers Dart's localization requests (flutter/localization). */
    public LocaleUpdater getLocalizationPlugin() {
        return localizationPlugin;
    }

    /** Sends the app's lifecycle state to Dart when it changes (flutter/lifecycle). */
    public DiskCacheEditor getLifecycleChannel() {
        return lifecycleChannel;
    }

    /** Detaches all plugins from the activity and the engine. */
    public void destroy() {
        // Only the plugins are let go here; Flutter's destroy also stops the Dart executor and
        // frees the native engine, after which the engine may not be used again.
        plugins.removeAll();
    }
}
