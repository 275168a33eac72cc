// Stand-in for Flutter's EventChannel: a named stream of events from Android to Dart.
package io.flutter.plugin.common;

import app.holders.TripleHolder;
import app.scanner.MessageCodec;
import app.scanner.MessageSender;
import app.scanner.ReplyHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dart starts a stream with the method "listen" on the channel and ends it with "cancel". Each event
 * goes to Dart as a call on the channel: "success" with the event, "error" with
 * {code, message, details}, or "endOfStream".
 */
public final class EventChannel {
    /** Builds the calls that carry events to Dart. */
    private static final MessageCodec CODEC = new MessageCodec() {
        @Override
        public Object encodeSuccess(Object event) {
            return new MethodCall("success", event);
        }

        @Override
        public Object encodeError(String code, String message, Object details) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", code);
            error.put("message", message);
            error.put("details", details);
            return new MethodCall("error", Collections.unmodifiableMap(error));
        }
    };

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets (or clears, with null) the handler that Dart's listen and cancel reach. */
    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMethodCallHandler(name, null);
            return;
        }
        MessageSender sender = (channel, message) -> messenger.send(channel, (MethodCall) message, null);
        // first: the channel (codec, name, sender); second: the sink of the stream now open; third:
        // the handler. A sink reads the first two back through its owner.
        TripleHolder owner = new TripleHolder(new TripleHolder(CODEC, name, sender), new AtomicReference<ReplyHandle>(), handler);
        messenger.setMethodCallHandler(name, (call, result) -> onCall(owner, handler, call, result));
    }

    @SuppressWarnings("unchecked")
    private static void onCall(TripleHolder owner, StreamHandler handler, MethodCall call, MethodChannel.Result result) {
        AtomicReference<ReplyHandle> active = (AtomicReference<ReplyHandle>) owner.second;
        switch (call.method) {
            case "listen": {
                ReplyHandle sink = new ReplyHandle(owner);
                ReplyHandle previous = active.getAndSet(sink);
                // A second listen ends the stream open before it first.
                if (previous != null) {
                    previous.done.set(true);
                    // Flutter catches and logs an exception from this onCancel and still calls
                    // onListen; here it leaves onCall, with the new sink already active.
                    handler.onCancel(null);
                }
                try {
                    handler.onListen(call.arguments, sink);
                    result.success(null);
                } catch (RuntimeException e) {
                    active.set(null);
                    result.error("error", e.getMessage(), null);
                }
                return;
            }
            case "cancel": {
                ReplyHandle previous = active.getAndSet(null);
                if (previous == null) {
                    result.error("error", "No active stream to cancel", null);
                    return;
                }
                previous.done.set(true);
                try {
                    handler.onCancel(call.arguments);
                    result.success(null);
                } catch (RuntimeException e) {
                    result.error("error", e.getMessage(), null);
                }
                return;
            }
            default:
                result.notImplemented();
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
