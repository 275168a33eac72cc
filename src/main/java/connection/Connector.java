/*
 * A broadcast receiver that checks each intent's action. For ACTION_AUDIO_BECOMING_NOISY it posts
 * the listener's callback to the handler instead of calling it inline, so the listener runs on the
 * handler's thread.
 */
package connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.media3.common.util.HandlerWrapper;

/**
 * Receives the becoming-noisy broadcast and tells the listener on the event handler.
 */
public final class Connector extends BroadcastReceiver {
    public final Object owner;
    public final HandlerWrapper handler;
    public final ConnectionOptions listener;

    public Connector(Object owner, HandlerWrapper handler, ConnectionOptions listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so a filter with extra actions costs only a string compare.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // Posting keeps onReceive short and leaves the order of callbacks to the handler's
            // queue.
            handler.post(listener::onAudioBecomingNoisy);
        }
    }
}
