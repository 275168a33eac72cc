/*
 * Backs a Quick Settings tile. A tap asks the system to start the TOGGLE action and collapse the
 * panel. While the tile is listening, a SuspendTaskLambda runs on a scope the service owns.
 * onStartListening cancels any earlier scope, builds a fresh supervisor scope on the default
 * dispatcher and launches the task, and onStopListening cancels that scope.
 */
package com.welvato.client;

import app.camera.SuspendTaskLambda;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.encoders.IntentFactory;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import vpn.VpnAction;

public final class TileService
    extends android.service.quicksettings.TileService
{
    public static final int defaultFlags;
    /**
     * Null until the first onStartListening; it keeps the last scope even after that scope is
     * cancelled.
     */
    public CoroutineScope scope;

    static {
        defaultFlags = 0;
    }

    @Override
    public final void onClick() {
        super.onClick();
        Intent toggleIntent = IntentFactory.intentOf(VpnAction.TOGGLE);

        PendingIntent pendingToggleIntent = IntentFactory.pendingIntentOf(toggleIntent);

        // The PendingIntent overload of startActivityAndCollapse exists only from API 34, so the
        // Intent overload is used below that level.
        if (Build.VERSION.SDK_INT >= 34) {
            startActivityAndCollapse(pendingToggleIntent);
        } else {
            startActivityAndCollapse(toggleIntent);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();

        // Any scope left from an earlier period is cancelled before a new one replaces it.
        CoroutineScope scope = this.scope;

        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }

        // A SupervisorJob keeps one failed child from cancelling the whole scope.
        CompletableJob jobHandle = SupervisorKt.SupervisorJob(null);

        CoroutineContext context = jobHandle.plus(Dispatchers.getDefault());

        CoroutineScope handle = CoroutineScopeKt.CoroutineScope(context);

        this.scope = handle;

        // The task receives this service as its first argument and stops when the scope is
        // cancelled in onStopListening or in the next onStartListening.
        BuildersKt.launch(
                handle,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendTaskLambda(
                        this,
                        null,
                        17
                )
        );
    }

    @Override
    public void onStopListening() {
        CoroutineScope scope = this.scope;

        if (scope != null) {
            // The field keeps the old scope; the next onStartListening cancels it again before
            // replacing it.
            CoroutineScopeKt.cancel(scope, null);
        }

        super.onStopListening();
    }
}
