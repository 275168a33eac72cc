/*
 * A short-lived activity that turns one intent action into work and then closes. START, STOP and
 * TOGGLE each launch an EventLambda on the activity's own scope and then finish. PREPARE_VPN asks
 * the system for VPN permission and reports the outcome through RequestCompleter, keyed by the
 * request id the intent carries. That path finishes at once when permission is already granted or
 * preparation throws, and otherwise finishes in onActivityResult after the dialog. Unless the
 * activity is being recreated for a configuration change, onDestroy reports
 * PERMISSION_REQUEST_FAILED for pendingRequestId and clears it.
 */
package com.welvato.client;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import app.encoders.IntentFactory;

import app.requests.RequestCompleter;

import app.session.EventLambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import vpn.ServiceErrorCode;
import vpn.VpnAction;
import vpn.VpnHelper;


public final class TempActivity
        extends Activity
        implements CoroutineScope {
    /**
     * Request code for the permission dialog; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQ_PREPARE_VPN = 1001;

    /**
     * Null when the PREPARE_VPN intent carried no request id.
     */
    public Long pendingRequestId;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != REQ_PREPARE_VPN) return;

        String message = "TempActivity VPN permission result=" + resultCode;

        VpnHelper.INSTANCE.getClass();

        VpnHelper.log(message);

        Long requestId = pendingRequestId;

        // RESULT_OK gives no error. Any other code, such as RESULT_CANCELED when the dialog is
        // dismissed, reports VPN_PERMISSION_DENIED.
        ServiceErrorCode error = resultCode == RESULT_OK ? null : ServiceErrorCode.VPN_PERMISSION_DENIED;

        RequestCompleter.complete(requestId, error);

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        String action = intent.getAction();

        if (Intrinsics.areEqual(action, IntentFactory.actionOf(VpnAction.START))) {
            // launch returns immediately, and control falls through to the finish call at the end
            // of onCreate while the job runs on this activity's scope.
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 7));
        }
        else if (Intrinsics.areEqual(action, IntentFactory.actionOf(VpnAction.STOP))) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 8));
        }
        else if (Intrinsics.areEqual(action, IntentFactory.actionOf(VpnAction.TOGGLE))) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLambda(2, null, 9));
        }
        else if (Intrinsics.areEqual(
                action,
                IntentFactory.actionOf(VpnAction.PREPARE_VPN))
        ) {
            Intent prepareIntent = getIntent();

            // Long.MIN_VALUE marks a missing extra. For example, an extra of 42 stores 42, while
            // no extra stores null, so an id of exactly Long.MIN_VALUE cannot be told apart from a
            // missing one.
            long requestId = prepareIntent.getLongExtra("com.welvato.client.prepare_vpn_request_id", Long.MIN_VALUE);
            
            this.pendingRequestId = requestId == Long.MIN_VALUE ? null : requestId;
            
            try {
                // VpnService.prepare returns null when permission is already held, and otherwise
                // returns an intent for the consent dialog.
                Intent permissionIntent = VpnService.prepare(getApplicationContext());
                
                if (permissionIntent == null) {
                    VpnHelper.INSTANCE.getClass();

                    VpnHelper.log("TempActivity VPN prepare already granted");

                    RequestCompleter.complete(this.pendingRequestId, null);

                    finish();

                    return;
                } else {
                    VpnHelper.INSTANCE.getClass();

                    VpnHelper.log("TempActivity launching VPN permission dialog");

                    // No finish call here: the activity stays open until onActivityResult receives
                    // the dialog's outcome.
                    startActivityForResult(permissionIntent, REQ_PREPARE_VPN);

                    return;
                }
            } catch (Exception e) {
                VpnHelper helper = VpnHelper.INSTANCE;

                String messageSuffix;

                String exceptionMessage = e.getMessage();
                
                // A null exception message is logged as "unknown".
                if (exceptionMessage == null) {
                	messageSuffix = "unknown";
                } else {
                	messageSuffix = exceptionMessage;
                }

                String message = "TempActivity VPN prepare failed: " + messageSuffix;

                helper.getClass();

                VpnHelper.log(message);

                RequestCompleter.complete(this.pendingRequestId, ServiceErrorCode.PERMISSION_REQUEST_FAILED);

                finish();
                
                return;
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Skipped when the activity is destroyed for a configuration change, because the system
        // recreates it.
        if (!isChangingConfigurations()) {
            RequestCompleter.complete(this.pendingRequestId, ServiceErrorCode.PERMISSION_REQUEST_FAILED);
            pendingRequestId = null;
        }
        super.onDestroy();
    }

}
