/*
 * Forwards each push message's data to Dart through the plugin registered on the engine, and
 * ignores messages that arrive while none is registered.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

import app.camera.TaskDispatcher;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The chat's push service: a message Firebase Cloud Messaging delivers reaches Dart as onCrispEvent
 * notificationReceived with the message's data (TaskDispatcher's default case) on the chat plugin
 * the engine registered; with none registered the message is dropped.
 */
public final class ChatMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // attached is read once into a local, so a detach between the null check and the post
        // cannot make the value used here null.
        ChatPlugin plugin = ChatPlugin.attached;
        if (plugin != null) {
            // Posting to the main looper makes the channel call run on the main thread, whichever
            // thread delivered the message.
            new Handler(Looper.getMainLooper()).post(new TaskDispatcher(new ChatEventBridge(plugin), 29, message.getData()));
        }
    }
}
