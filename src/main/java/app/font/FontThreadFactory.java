/*
 * Creates threads for several pools, with kind selecting each thread's name, wrapping, priority
 * and daemon status.
 */
package app.font;

import app.socket.EngineSocket;

import tasks.WrappedRunnable;

import concurrent.dispatch.DispatchThread;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final int kind;

    public FontThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return new FontThread(runnable);
            case 1:
                return new Thread(new WrappedRunnable(0, runnable), "glide-active-resources");
            case 2:
                {
                    // Each heartbeat thread takes the next number from a shared counter, so
                    // successive names run heartbeat-0, heartbeat-1 and so on.
                    Thread thread = new Thread(runnable, "engine.io-client.heartbeat-" + EngineSocket.heartbeatCount.getAndIncrement());
                    thread.setDaemon(true);
                    return thread;
                }
            case 3:
                {
                    Thread thread = new Thread(runnable);
                    thread.setPriority(Thread.MAX_PRIORITY);
                    thread.setName("CameraX-camerax_high_priority");
                    return thread;
                }
            default:
                (DispatchThread.dispatcherThread = new DispatchThread(runnable)).setName("EventThread");
                DispatchThread.dispatcherThread.setDaemon(Thread.currentThread().isDaemon());
                return DispatchThread.dispatcherThread;
        }
    }
}
