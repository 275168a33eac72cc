package com.welvato.client;

import app.camera.CameraSuspendTask;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

import app.encoders.CoroutineScopeFactory;

import app.session.EventLambda;

import app.vpn.service.CoreRuntime;

import dg.h_2;

import eh.d_2;
import eh.o_2;

import gh.f_2;

import he.c_2;

import java.util.concurrent.atomic.AtomicReference;

import og.j;

import vpn.VpnHelper;

import zg.h0_2;
import zg.s1_2;
import zg.v_2;
import zg.y_2;

public final class MainActivity
    extends c_2
    implements v_2
{
    /**
     * This activity's own scope; m exposes its context.
     */
    public final d_2 scope = y_2.b(CoroutineScopeFactory.create(y_2.d(), h0_2.a));

    @Override
    public final h_2 m() {
        return this.scope.a;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        p_2 owner = c;

        j.e("<this>", owner);

        AtomicReference atomicReference = owner.a;

        q_2 scope;

        // Reuse the lifecycle's scope, or create and register a new one.
        outer:
        while (true) {
            scope = (q_2) atomicReference.get();

            if (scope != null) {
                break;
            }

            s1_2 jobHandle = y_2.d();

            f_2 mainDispatchers = h0_2.a;

            h_2 context = CoroutineScopeFactory.create(jobHandle, o_2.a.e);

            q_2 jobScope = new q_2(owner, context);

            // Retries while the slot is empty. If another thread stores a scope first, the outer
            // loop reads and reuses it. Only one scope is ever stored, and only the thread that
            // stores it launches CameraSuspendTask.
            do {
                if (atomicReference.compareAndSet(null, jobScope)) {
                    f_2 set = h0_2.a;

                    y_2.s(
                            jobScope,
                            o_2.a.e,
                            null,
                            new CameraSuspendTask(jobScope, null, 4),
                            2
                    );

                    scope = jobScope;

                    break outer;
                }
            } while (atomicReference.get() == null);
        }

        // Runs on the scope held by owner c, not on this activity's own scope.
        y_2.s(
                scope,
                null,
                null,
                new EventLambda(2, null, 4),
                3
        );
    }

    @Override
    public final void onDestroy() {
        y_2.s(VpnHelper.INSTANCE, null, null, new EventLambda(2, null, 5), 3);
        // Cleared only after the shutdown event is queued, so CoreRuntime no longer holds the
        // destroyed activity.
        CoreRuntime.activity = null;
        super.onDestroy();
    }
}
