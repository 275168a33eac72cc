package app.media;

import android.os.Handler;

/** A handler tasks are posted to (media3's HandlerWrapper). */
public final class HandlerProxy {
    public final Handler handler;

    public HandlerProxy(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
