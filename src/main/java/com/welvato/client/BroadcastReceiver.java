/*
 * Reacts to two service lifecycle broadcasts. When the intent's action matches the action
 * IntentFactory derives for SERVICE_CREATED or SERVICE_DESTROYED, it logs the event and launches
 * an EventLambda with 2 or 3 as its last argument on VpnHelper's scope. Any other action does
 * nothing.
 */
package com.welvato.client;

import android.content.Context;
import android.content.Intent;

import app.encoders.IntentFactory;

import app.session.EventLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vpn.ServiceEvent;
import vpn.VpnHelper;


public final class BroadcastReceiver
        extends android.content.BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        // A null intent gives a null action. That matches neither event action, so the receiver
        // returns without any work.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }

        VpnHelper helper = VpnHelper.INSTANCE;

        String serviceCreatedAction = IntentFactory.eventActionOf(ServiceEvent.SERVICE_CREATED);

        if (Intrinsics.areEqual(action, serviceCreatedAction)) {
            String message = "Receiver service created";

            helper.getClass();

            VpnHelper.log(message);

            // launch returns at once, and the job runs on VpnHelper's scope, so it may still be
            // running after onReceive has returned.
            BuildersKt.launch(helper, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 2));

            // Returning here skips the destroyed-action comparison once the created action has
            // matched.
            return;
        }

        String serviceDestroyedAction = IntentFactory.eventActionOf(ServiceEvent.SERVICE_DESTROYED);

        if (Intrinsics.areEqual(action, serviceDestroyedAction)) {
            String message = "Receiver service destroyed";
            helper.getClass();

            VpnHelper.log(message);

            BuildersKt.launch(helper, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 3));
        }
    }
}
