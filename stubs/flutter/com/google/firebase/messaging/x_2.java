// Stand-in for Flutter's BasicMessageChannel under the short name the plugins' code uses: C sends.
// R8 merged camera-pipe holders into the same class: their code reads the fields b to e.
package com.google.firebase.messaging;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** The codec and task queue are not needed here: messages are Java objects, delivered on the caller's thread. */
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

    public void C(Object message, BasicMessageChannel.Reply<Object> callback) {
        send(message, callback);
    }
}
