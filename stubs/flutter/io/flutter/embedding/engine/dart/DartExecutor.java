// Stand-in for Flutter's DartExecutor and the Dart app behind it: the host plays the Dart side through it.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Arguments and replies are the Java objects that Flutter's standard codec gives: String, Boolean,
 * Integer or Long, Double, List, Map or null.
 */
public final class DartExecutor implements channel.Messenger {
    /** The Dart side's receiver of Android-to-Dart calls. It may be called on any thread. */
    public interface DartListener {
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result reply);
    }

    /** By default Dart prints each call and answers success(null). */
    public static final DartListener PRINT_AND_SUCCEED = (channel, call, reply) -> {
        synchronized (System.out) {
            System.out.println("dart <- " + channel + (call.method != null ? " " + call.method : "") + " " + call.arguments);
            System.out.flush();
        }
        reply.success(null);
    };

    private static final MethodChannel.Result NO_REPLY = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private volatile DartListener dartListener = PRINT_AND_SUCCEED;

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        // The listener runs on the sending thread before send returns, whereas Flutter delivers
        // the call to Dart, and its reply, later.
        dartListener.onMethodCall(channel, call, reply != null ? reply : NO_REPLY);
    }

    /** Sets who receives Android-to-Dart calls; null restores the default. */
    public void setDartListener(DartListener listener) {
        dartListener = listener != null ? listener : PRINT_AND_SUCCEED;
    }

    /**
     * Delivers a Dart-to-Android call to the handler set on the channel, on the calling thread.
     * No handler gives notImplemented; a handler that throws gives error("error", exception text, null).
     */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        } catch (RuntimeException e) {
            // Flutter answers a throwing handler with getMessage() and the stack trace as details;
            // here it is toString() and null.
            reply.error("error", e.toString(), null);
        }
    }
}
