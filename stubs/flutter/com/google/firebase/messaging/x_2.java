// Stand-in for the holders that R8 merged under this short name, beside Flutter's BasicMessageChannel: camera-pipe's
// camera-availability config and camera-manager provider and DataStore's actor, whose code reads the fields b to e.
package com.google.firebase.messaging;

public class x_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public x_2(Object b, Object c, Object d, Object e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
