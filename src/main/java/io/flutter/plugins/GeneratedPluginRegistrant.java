/*
 * Attaches the app's Flutter plugins to an engine by creating a new instance of each and adding it
 * to the engine's plugin registry.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with the engine.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // Each call builds fresh plugin objects, so a second engine gets instances of its own.
        flutterEngine.getPlugins().add(new app.vpn.VpnServicePlugin());
        flutterEngine.getPlugins().add(new app.vpn.RunStatePlugin());
        flutterEngine.getPlugins().add(new app.vpn.TilePlugin());
        flutterEngine.getPlugins().add(new app.vpn.PermissionRequester());
        flutterEngine.getPlugins().add(new app.chat.ChatPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.fileselector.FileSelectorAndroidPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.webviewflutter.WebViewFlutterPlugin());
        flutterEngine.getPlugins().add(new app.barcode.ScannerPlugin());
    }
}
