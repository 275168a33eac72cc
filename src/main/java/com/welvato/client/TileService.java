package com.welvato.client;

import app.camera.SuspendTaskLambda;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.encoders.CoroutineScopeFactory;
import app.encoders.IntentFactory;

import dg.h_2;

import eh.d_2;

import vpn.VpnAction;

import zg.h0_2;
import zg.s1_2;
import zg.y_2;

/**
 * A tile click asks for a VPN toggle. Each listening period gets its own coroutine scope.
 */
public final class TileService
    extends android.service.quicksettings.TileService
{
    public static final int defaultFlags;
    public d_2 scope;

    static {
        defaultFlags = 0;
    }

    @Override
    public final void onClick() {
        super.onClick();
        Intent toggleIntent = IntentFactory.intentOf(VpnAction.TOGGLE);

        PendingIntent pendingToggleIntent = IntentFactory.pendingIntentOf(toggleIntent);

        // From API 34 the PendingIntent overload is used; the plain Intent overload is used only
        // on older releases.
        if (Build.VERSION.SDK_INT >= 34) {
            startActivityAndCollapse(pendingToggleIntent);
        } else {
            startActivityAndCollapse(toggleIntent);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();

        // Any scope left from an earlier period goes to y_2.g before a new one replaces it.
        d_2 scope = this.scope;

        if (scope != null) {
            y_2.g(scope);
        }

        s1_2 jobHandle = y_2.d();

        h_2 context = CoroutineScopeFactory.create(
                jobHandle,
                h0_2.a
        );

        d_2 handle = y_2.b(context);

        this.scope = handle;

        y_2.s(
                handle,
                null,
                null,
                new SuspendTaskLambda(
                        this,
                        null,
                        17
                ),
                3
        );
    }

    @Override
    public void onStopListening() {
        d_2 scope = this.scope;

        if (scope != null) {
            // The field keeps the old scope; the next onStartListening passes it to y_2.g again
            // before replacing it.
            y_2.g(scope);
        }

        super.onStopListening();
    }
}
