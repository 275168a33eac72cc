/*
 * Turns each display-info change into a network type for the monitor, reading only the override
 * type.
 */
package app.media;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Tells a mobile network that shows as 5G apart from 4G: 5G non-standalone is type 10, anything else 5 (4G). */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeMonitor monitor;

    public DisplayInfoCallback(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Both 5G overrides count: NR_NSA or NR_ADVANCED gives 10; no override or an LTE override
        // gives 5, whatever the base network is.
        boolean fiveG = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        monitor.updateNetworkType(fiveG ? 10 : 5);
    }
}
