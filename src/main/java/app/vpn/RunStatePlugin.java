package app.vpn;

import app.camera.SuspendTaskLambda;

public final class RunStatePlugin implements oe.c_2 {
    public se.p_2 channel;
    public eh.d_2 scope;

    @Override
    public final void onAttachedToEngine(oe.b_2 flutterPluginBinding) {
        this.channel = new se.p_2(flutterPluginBinding.c, "com.welvato.client/runState");
        // A scope left from an earlier attach is handed to zg.y_2.g before it is replaced, so only
        // one scope is held at a time.
        eh.d_2 scopeHandle = this.scope;
        if (scopeHandle != null) {
            zg.y_2.g(scopeHandle);
        }
        eh.d_2 newScope = zg.y_2.b(o9.s9_2.c(zg.y_2.d(), zg.h0_2.a));
        this.scope = newScope;
        zg.y_2.s(newScope, null, null, new SuspendTaskLambda(this, null, 20), 3);
    }

    @Override
    public final void onDetachedFromEngine(oe.b_2 flutterPluginBinding) {
        eh.d_2 scopeHandle = this.scope;
        if (scopeHandle != null) {
            zg.y_2.g(scopeHandle);
        }
        // Cleared so a later attach does not act on a stale scope.
        this.scope = null;
        se.p_2 methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.b(null);
        }
    }
}
