// Stand-in for Flutter's BasicMessageChannel under the short name the plugins' code uses: C sends.
package com.google.firebase.messaging;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** The codec and task queue are not needed here: messages are Java objects, delivered on the caller's thread. */
public class x_2 extends BasicMessageChannel<Object> {
    public x_2(Object messenger, String name, Object codec, Object taskQueue) {
        super((BinaryMessenger) messenger, name);
    }

    public void C(Object message, BasicMessageChannel.Reply<Object> callback) {
        send(message, callback);
    }
}
