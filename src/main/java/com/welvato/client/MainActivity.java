/*
 * Hosts the Flutter UI and publishes itself in CoreRuntime.activity while it is alive. onCreate
 * starts an EventLambda job on the lifecycle's scope. onDestroy launches another job on
 * VpnHelper's scope and only then clears the shared reference, so that job is not tied to this
 * activity's lifecycle.
 */
package com.welvato.client;

import android.os.Bundle;

import androidx.lifecycle.LifecycleKt;

import app.session.EventLambda;

import app.vpn.service.CoreRuntime;

import io.flutter.embedding.android.FlutterActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import vpn.VpnHelper;

public final class MainActivity
    extends FlutterActivity
    implements CoroutineScope
{
    /**
     * This activity's own scope; getCoroutineContext exposes its context.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the launch below, so the job and other code reading CoreRuntime.activity can
        // find this instance.
        CoreRuntime.activity = this;

        // The lifecycle's scope, created and registered on first use.
        CoroutineScope scope = LifecycleKt.getCoroutineScope(getLifecycle());

        // Runs on the lifecycle's scope, not on this activity's own scope.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new EventLambda(2, null, 4)
        );
    }

    @Override
    public final void onDestroy() {
        // Uses VpnHelper's scope because the lifecycle scope is cancelled as the activity is
        // destroyed, which would stop a job launched there.
        BuildersKt.launch(VpnHelper.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 5));
        // Cleared before super.onDestroy, so code reading CoreRuntime.activity gets null rather
        // than an activity that is being torn down.
        CoreRuntime.activity = null;
        super.onDestroy();
    }
}
