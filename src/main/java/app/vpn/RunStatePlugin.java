/*
 * Flutter plugin that opens the runState method channel on attach and launches one coroutine on a
 * fresh scope that runs on the default dispatcher. On detach it cancels that scope and clears the
 * channel's call handler.
 */
package app.vpn;

import app.camera.SuspendTaskLambda;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RunStatePlugin implements FlutterPlugin {
    public MethodChannel channel;
    public CoroutineScope scope;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "com.welvato.client/runState");
        // A scope left from an earlier attach is cancelled before it is replaced, so only
        // one scope is held at a time.
        CoroutineScope scopeHandle = this.scope;
        if (scopeHandle != null) {
            CoroutineScopeKt.cancel(scopeHandle, null);
        }
        // A SupervisorJob keeps one failing child from cancelling the scope or its other children.
        CoroutineScope newScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.scope = newScope;
        // CoroutineStart.DEFAULT schedules the task at once; it lives until this scope is
        // cancelled on the next attach or on detach.
        BuildersKt.launch(newScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, 20));
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        CoroutineScope scopeHandle = this.scope;
        if (scopeHandle != null) {
            CoroutineScopeKt.cancel(scopeHandle, null);
        }
        // With the scope cleared, a later attach finds nothing to cancel. The channel field is
        // kept and is replaced on the next attach.
        this.scope = null;
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler(null);
        }
    }
}
