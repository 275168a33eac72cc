/*
 * Service-side implementation of the remote interface. It routes binder calls into the service,
 * the core, and the static ServiceState. Calls that reach the core first ask CoreLibraryVerifier
 * whether the Go core is ok; if not, they log and refuse. In that case setEventListener leaves the
 * listener unchanged, lockCoreVariant reports 5, and currentCoreVariant treats the variant as
 * absent. startVpn and requestCoreResult don't wait: each launches a coroutine in the service's
 * scope, carrying the client callback. subscribe hands the key to Requests, together with a
 * ResultCallback that wraps the client sink.
 */
package acceptance;

import app.camera.ResultCallback;

import com.welvato.client.core.Core;
import com.welvato.client.core.CoreLibraryVerifier;
import com.welvato.client.core.CoreVariant;
import com.welvato.client.core.CoreVariantResult;
import com.welvato.client.service.RemoteService;
import com.welvato.client.service.models.NotificationParams;
import com.welvato.client.service.models.VpnOptions;

import coroutines.CoreResultTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import requests.Requests;
import vpn.VpnHelper;

public final class RemoteServiceBinder extends RemoteInterfaceStub {

    public final RemoteService service;

    public RemoteServiceBinder(RemoteService remoteService) {
        super();
        this.service = remoteService;
        attachInterface(this, "com.welvato.client.service.IRemoteInterface");
    }

    @Override
    public final void subscribe(String key, PacketSink callback) {
        Intrinsics.checkNotNullParameter(key, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The sink is wrapped with tag 10. setEventListener uses tag 9 for the same wrapper type.
        Requests.submit(key, new ResultCallback(this.service, 10, callback));
    }

    @Override
    public final long getStartTime() {
        // Reads the static ServiceState value, not anything held by this binder.
        return ServiceState.startTime;
    }

    @Override
    public final void setDebugLogging(boolean debug) {
        vpn.VpnHelper.INSTANCE.getClass();
        vpn.VpnHelper.initCrashlytics(debug);
    }

    @Override
    public final void setEventListener(IdPacketSink listener) {
        VpnHelper vpnHelper = VpnHelper.INSTANCE;

        vpnHelper.getClass();
        // Logs "true" when the listener is null and "false" otherwise.
        VpnHelper.log("RemoveEventListener " + (listener == null));
        if (listener != null) {
            // The wrapper is built before the gate check, so on a refused call it is simply
            // dropped.
            ResultCallback subscription = new ResultCallback(this.service, 9, listener);
            if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
                vpnHelper.getClass();
                VpnHelper.log("GatedCore: core not ready, rejecting callSetEventListener");
                return;
            }
            Core.INSTANCE.setResultListener(subscription);
        } else {
            if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
                vpnHelper.getClass();
                VpnHelper.log("GatedCore: core not ready, rejecting callSetEventListener");
                return;
            }
            // A null listener clears the core's result listener, but only when the Go core is ok.
            Core.INSTANCE.setResultListener(null);
        }
    }

    @Override
    public final int lockCoreVariant(int rawValue) {

        // Linear search for the variant whose native value equals rawValue; the first match wins.
        java.util.Iterator iterator = CoreVariant.getEntries().iterator();
        CoreVariant variant = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((CoreVariant) next).getNativeValue() == rawValue) {
                variant = (CoreVariant) next;
                break;
            }
        }

        int result;
        if (variant == null) {
            VpnHelper.INSTANCE.getClass();
            VpnHelper.log("lockCoreVariant: invalid variant value from AIDL caller: " + rawValue);
            // An unknown raw value returns 2, the same code as LibraryNotFound, so the caller
            // can't tell the two apart.
            return 2;
        }

        // RUST is refused with 5 before any core call if its integrity check fails. GO continues.
        if (variant == CoreVariant.RUST) {
            if (!CoreLibraryVerifier.INSTANCE.isRustCoreOk()) {
                VpnHelper.INSTANCE.getClass();
                VpnHelper.log("lockCoreVariant: rust core integrity untrusted, refusing to load");
                return 5;
            }
        }

        CoreVariantResult lockResult;
        // If the Go core is not ok, no lock is attempted, even for RUST. Instead a synthetic
        // IntegrityUntrusted result is built, tagged with the first supported ABI, or with an
        // empty string when the list is empty. It maps to 5 below.
        if(CoreLibraryVerifier.INSTANCE.isGoCoreOk() ? true : false) {
            lockResult = Core.INSTANCE.lockCoreVariant(variant);
        }else{

            vpn.VpnHelper.INSTANCE.getClass();
            vpn.VpnHelper.log("GatedCore: core not ready, rejecting lockCoreVariant");

            String[] abis = android.os.Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            String abi = abis.length == 0 ? null : abis[0];
            String abi2 = abi == null ? "" : abi;

            lockResult = new CoreVariantResult.IntegrityUntrusted("core_not_ready", abi2);
        }

        // Mapping: Locked GO is 0, Locked RUST is 1, LibraryNotFound 2, SymbolMissing 3,
        // AlreadyLockedTo 4, IntegrityUntrusted 5. Any other result type throws.
        if(lockResult instanceof CoreVariantResult.Locked) {
            CoreVariant lockedVariant = ((CoreVariantResult.Locked) lockResult).getVariant();
            switch (lockedVariant) {
                case GO: result = 0; break;
                case RUST: result = 1; break;
                default: throw new NoWhenBranchMatchedException();
            }
        } else if (lockResult instanceof CoreVariantResult.LibraryNotFound) {
            result = 2;
        } else if (lockResult instanceof CoreVariantResult.SymbolMissing) {
            result = 3;
        } else if (lockResult instanceof CoreVariantResult.AlreadyLockedTo) {
            result = 4;
        } else if(lockResult instanceof CoreVariantResult.IntegrityUntrusted) {
            result = 5;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    @Override
    public final void requestCoreResult(IResultInterface callback) {
        Intrinsics.checkNotNullParameter(callback, "result");

        CoreResultTask continuation = new CoreResultTask(callback, null);

        // launch returns at once; the task holding the client callback runs later in the service's
        // scope.
        BuildersKt.launch(this.service, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
    }

    @Override
    public final void startVpn(VpnOptions options, long startTime, IStartResultInterface callback) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(callback, "result");

        // Options are stored before the launch, so they are in place by the time the coroutine
        // runs. Each call replaces the previous options.
        ServiceState.options = options;
        RemoteService remoteService = this.service;

        // ServiceStarter gets the service, the start time and the callback. This method returns
        // before the start runs.
        BuildersKt.launch(remoteService, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStarter(remoteService, startTime, callback));
    }

    @Override
    public final int currentCoreVariant() {
        CoreVariant variant;
        // Without the Go core, the base value is 0, the same as when no variant is set.
        if(!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            VpnHelper.INSTANCE.getClass();
            VpnHelper.log("GatedCore: core not ready, rejecting currentCoreVariant");
            variant = null;
        } else {
            variant = Core.INSTANCE.getCoreVariant();
        }

        int result = variant != null ? variant.getNativeValue() : 0;
        // Adds 4 when rustCoreAvailable is true; for example, native value 1 with rustCoreAvailable
        // true returns 5.
        return result | (((Boolean) this.service.rustCoreAvailable.getValue()).booleanValue() ? 4 : 0);
    }

    @Override
    public final void setNotificationParams(NotificationParams params) {
        // Stored through setValue on the shared holder. Unlike the other parameters here, params
        // is not null-checked.
        ServiceState.notificationParams.setValue(params);
    }
}
