package app.vpn;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class TilePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public MethodChannel channel;

    @Override 
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        MethodChannel channel=new MethodChannel(binding.getBinaryMessenger(), "com.welvato.client/tile");
        this.channel = channel;
        // This plugin is the channel's method-call handler until detach.
        channel.setMethodCallHandler(this);
    }

    @Override 
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        MethodChannel methodChannel = this.channel;
        // A detach without a prior attach ends in throwUninitializedPropertyAccessException with
        // "channel" and then a throw, rather than returning quietly.
        if(methodChannel == null){
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // no tile methods are handled
    }
}
