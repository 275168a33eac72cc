// Stand-in for Flutter's FlutterEngine: holds the Dart side (DartExecutor), the plugins and the localization plugin; no Dart VM runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

import locale.LocaleUpdater;

import nc.c_2;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;
    private final LocaleUpdater localizationPlugin;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor));
        localizationPlugin = new LocaleUpdater(context, new c_2(dartExecutor));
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

    /** Detaches all plugins from the activity and the engine. */
    public void destroy() {
        plugins.removeAll();
    }
}
