// Stand-in for the event sink that Flutter's EventChannel gives its stream handler on each listen,
// under the name the app's code reads it by.
package app.scanner;

import app.holders.TripleHolder;

import io.flutter.plugin.common.EventChannel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * owner.first holds the channel (codec, name, sender); owner.second the sink of the stream now
 * open. A sink sends only while it is that sink and has not ended.
 */
public final class ReplyHandle implements EventChannel.EventSink {
    public final TripleHolder owner;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public ReplyHandle(TripleHolder owner) {
        this.owner = owner;
    }

    public void reply(Object event) {
        if (isActive()) {
            TripleHolder channel = (TripleHolder) owner.first;
            ((MessageSender) channel.third).send((String) channel.second, ((MessageCodec) channel.first).encodeSuccess(event));
        }
    }

    @Override
    public void success(Object event) {
        reply(event);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (isActive()) {
            TripleHolder channel = (TripleHolder) owner.first;
            ((MessageSender) channel.third).send((String) channel.second, ((MessageCodec) channel.first).encodeError(errorCode, errorMessage, errorDetails));
        }
    }

    @Override
    public void endOfStream() {
        if (isActive() && !done.getAndSet(true)) {
            // To end the stream, Flutter's event sink sends a null message on the channel, but
            // this stub sends an unencoded MethodCall named endOfStream instead.
            TripleHolder channel = (TripleHolder) owner.first;
            ((MessageSender) channel.third).send((String) channel.second, new io.flutter.plugin.common.MethodCall("endOfStream", null));
        }
    }

    private boolean isActive() {
        return !done.get() && ((AtomicReference<?>) owner.second).get() == this;
    }
}
