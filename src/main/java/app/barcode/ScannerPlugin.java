package app.barcode;

import app.dispatch.DispatchTask;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

/**
 * The QR and barcode scanner plugin: with an activity, its method channel gets a BarcodeHandler,
 * and its event channel (dev.example.mobile_scanner/scanner/event) a DispatchTask of kind 5.
 */
public final class ScannerPlugin implements FlutterPlugin, ActivityAware {
    public static final String METHOD_CHANNEL = "dev.example.mobile_scanner/scanner/method";

    private FlutterPluginBinding pluginBinding;
    private MethodChannel channel;
    private BarcodeHandler handler;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        pluginBinding = binding;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        pluginBinding = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        handler = new BarcodeHandler(binding, new DispatchTask(pluginBinding.getBinaryMessenger()), pluginBinding.getTextureRegistry());
        channel = new MethodChannel(pluginBinding.getBinaryMessenger(), METHOD_CHANNEL);
        channel.setMethodCallHandler(handler);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        handler.scannerSession.stop();
        channel.setMethodCallHandler(null);
        handler = null;
        channel = null;
    }
}
