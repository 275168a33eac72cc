/*
 * Wraps the native library "core" in a single shared object, so every call reaches one
 * process-wide native core. The static initializer loads the library before any native method can
 * run. Public methods adapt Kotlin callbacks, native integer codes and Android services into the
 * plain native calls declared here. start refuses to run only when the Go library's digest check
 * reports a mismatch; it then ties screen-state monitoring to the caller's cleanup list.
 */
package com.welvato.client.core;

import app.camera.ResultCallback;

import app.barcode.FunctionAdapter;

import app.screen.ScreenStateMonitor;

import android.app.Service;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import acceptance.TunHandler;

import vpn.ServiceErrorCode;
import vpn.VpnException;

import actions.ActionWrapper;

import tunnel.TunCallbacks;

public final class Core {
    public static final Core INSTANCE = new Core();

    static {
        // Runs during class initialisation, so every native method below is bound before its first
        // call; a missing library fails class loading instead.
        System.loadLibrary("core");
    }

    public static final InetSocketAddress toSocketAddress(String address) throws MalformedURLException, UnknownHostException {
        URL url = new URL("https://".concat(address));
        return new InetSocketAddress(InetAddress.getByName(url.getHost()), url.getPort());
    }

    private final native int currentCoreVariantNative();
    private final native void invokeAction(String data, InvokeInterface callback);
    private final native boolean probeRustCoreAvailableNative();
    private final native CoreVariantResult setCoreVariant(int nativeValue);
    private final native void setEventListener(InvokeInterface listener);
    private final native boolean startTun(int fd, TunInterface tunInterface, String stack, String address, String dns);

    public final native void forceGC();
    public final native String getTotalTraffic(boolean onlyStatisticsProxy);
    public final native String getTraffic(boolean onlyStatisticsProxy);
    public final native void stopTun();
    public final native void suspended(boolean isSuspended);
    public final native void updateDNS(String dns);

    public final void setResultListener(ResultCallback resultCallback) {
        InvokeInterface resultCallbackAdapter;
        // A null callback sends null to setEventListener; any other callback is wrapped as an
        // InvokeInterface with code 20.
        boolean hasCallback = resultCallback != null;
        if (hasCallback) {
            resultCallbackAdapter = new ActionWrapper(20, resultCallback);
        } else {
            if (hasCallback) {
                throw new NoWhenBranchMatchedException();
            }
            resultCallbackAdapter = null;
        }
        setEventListener(resultCallbackAdapter);
    }

    /**
     * Matches the native integer against each variant's nativeValue (GO 1, RUST 2); any other
     * value returns null, so callers must handle null.
     */
    public final CoreVariant getCoreVariant() {
        int nativeValue = currentCoreVariantNative();
        CoreVariant goVariant = CoreVariant.GO;
        if (nativeValue == goVariant.getNativeValue()) {
            return goVariant;
        }
        CoreVariant rustVariant = CoreVariant.RUST;
        if (nativeValue == rustVariant.getNativeValue()) {
            return rustVariant;
        }
        return null;
    }

    public final void sendAction(String data, Function1 callback) {
        // Uses the same wrapper code, 20, as setResultListener; the native side reports through
        // callback.onResult.
        invokeAction(data, new ActionWrapper(20, callback));
    }

    /**
     * Starts the core for a service that runs it without a tunnel. The library is loaded with this
     * class, so a missing one has already failed as a LinkageError; a core that the integrity
     * check refuses is unavailable. While it runs, the service's screen state suspends and resumes the
     * core; the stop's cleanup ends that watch.
     */
    public final void start(Service service, List<Function0<Unit>> cleanups) {
        // isGoCoreOk caches its first result, and only a digest mismatch gives false, so a missing
        // library directory still lets start continue.
        if (!CoreLibraryVerifier.INSTANCE.isGoCoreOk()) {
            throw new VpnException(ServiceErrorCode.CORE_UNAVAILABLE, null);
        }
        // The monitor is built and started only after the check passes, so a refused core leaves
        // nothing to clean up.
        ScreenStateMonitor screen = new ScreenStateMonitor(service);
        screen.startUpdates();
        cleanups.add(() -> {
            screen.stop();
            return Unit.INSTANCE;
        });
    }

    public final boolean isRustCoreAvailable() {
        return probeRustCoreAvailableNative();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two Core objects are equal; with INSTANCE as the only one in use, this matches the
        // constant hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Core)) {
            return false;
        }
        return true;
    }

    /**
     * Logs the requested variant and the native result under the "WelvaToCore" tag.
     */
    public final CoreVariantResult lockCoreVariant(CoreVariant variant) {
        // Sends the enum's native number and returns the native result unchanged.
        CoreVariantResult result = setCoreVariant(variant.getNativeValue());
        Log.d("WelvaToCore", "lockCoreVariant(" + variant.name() + ") -> " + result);
        return result;
    }

    public final boolean startTunnel(int fd, FunctionAdapter functionAdapter, TunHandler tunHandler, String stack, String address, String dns) {
        // fd, stack, address and dns pass to native code as given; the adapter and handler are
        // bundled into one TunCallbacks.
        return startTun(fd, new TunCallbacks(functionAdapter, tunHandler, false), stack, address, dns);
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all Core objects as
        // equal.
        return -687771933;
    }

    @Override
    public final String toString() {
        return "Core";
    }
}
