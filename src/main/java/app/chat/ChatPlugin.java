/*
 * Connects the Dart side to the Crisp chat SDK. Attaching creates the method channel, registers
 * for session ids and then publishes the instance in attached. Detaching clears the call handler
 * and attached. Calls from Dart configure the SDK or start its chat screen, and session ids the
 * SDK reports are posted back to Dart on the main thread.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.camera.TaskDispatcher;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.exception.WebsiteIdException;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.session.SessionManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The support chat for the Dart side, on the channel com.welvato.client/chat: setWebsiteId (the
 * website id as a String; replies the id as it is sent, or the error invalid_website_id) and
 * openChat (starts the chat screen).
 */
public final class ChatPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /** The plugin the engine registered, for the chat's push service; null while none is. */
    public static volatile ChatPlugin attached;

    public MethodChannel channel;

    /**
     * Application context taken on attach. It outlives any activity, which is why the chat screen
     * is started with FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.welvato.client/chat");
        channel.setMethodCallHandler(this);
        SessionManager.getInstance().addSessionIdListener(this::onSessionLoaded);
        // attached is set after the handler and listener are in place, so the push service only
        // ever sees a fully attached plugin.
        attached = this;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        attached = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "setWebsiteId":
                // An argument that is not a String throws ClassCastException before the SDK is
                // configured. The reply reads the id back after configure, so it carries what the
                // SDK now holds.
                Crisp.configure(context, (String) call.arguments);
                try {
                    result.success(NetworkUtils.getWebsiteId());
                } catch (WebsiteIdException e) {
                    result.error("invalid_website_id", e.getMessage(), null);
                }
                break;
            case "openChat":
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or startActivity throws.
                context.startActivity(new Intent(context, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                result.success(null);
                break;
            default:
                // Any other method name is answered with notImplemented, which Dart sees as a
                // MissingPluginException.
                result.notImplemented();
                break;
        }
    }

    /**
     * A chat session has been joined: Dart gets onCrispEvent sessionLoaded with its id (through
     * TaskDispatcher kind 28).
     */
    private void onSessionLoaded(String sessionId) {
        // Posting makes delivery to Dart happen on the main thread, whatever thread the SDK calls
        // the listener on.
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(new ChatEventBridge(this), 28, sessionId));
    }
}
