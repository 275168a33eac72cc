// Stand-in for Flutter's BasicMessageChannel under the short name the plugins' code uses: C sends.
// R8 merged camera-pipe holders into the same class: their code reads the fields b to e.
package com.google.firebase.messaging;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/** Messages are Java objects, delivered on the caller's thread: the codec maps them to what Dart gets; no task queue is needed. */
public class x_2 extends BasicMessageChannel<Object> {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public x_2(Object messenger, String name, Object codec, Object taskQueue) {
        super((BinaryMessenger) messenger, name);
        this.b = messenger;
        this.c = name;
        this.d = codec;
        this.e = taskQueue;
    }

    @SuppressWarnings("unchecked")
    public void C(Object message, BasicMessageChannel.Reply<Object> callback) {
        send(d instanceof MessageCodec ? ((MessageCodec<Object>) d).encodeMessage(message) : message, callback);
    }
}
