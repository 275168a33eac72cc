// Stand-in for the device's VPN framework: Robolectric has no tunnel, so establish() hands out a
// descriptor of a scratch file once the app holds VPN consent, and null without it, as Android does,
// and prints the tunnel as Android's VPN status shows it; an app given to the builder must be installed.
package host;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;

import java.io.File;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The tunnel established last. */
    public static volatile VpnConfig established;

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        VpnConfig config = ReflectionHelpers.getField(builder, "mConfig");
        config.addresses = ReflectionHelpers.getField(builder, "mAddresses");
        config.routes = ReflectionHelpers.getField(builder, "mRoutes");
        // Each call makes a new scratch file and earlier descriptors stay open, whereas Android
        // tears down the previous tunnel's interface when a new one is established.
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        established = config;
        Session.print("vpn " + config);
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
