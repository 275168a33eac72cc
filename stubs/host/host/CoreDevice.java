// Stand-in for the Android device: the switch of the native core stand-in (stubs/core) that @core turns, and its suspended flag.
package host;

public final class CoreDevice {
    static {
        // The library the app's Core loads; loading it again from the same class loader does nothing.
        System.loadLibrary("core");
    }

    private CoreDevice() {
    }

    /** While on, the core takes actions and answers none, as a hung core does. */
    static native void hang(boolean on);

    /** Whether the app has suspended the core (Core.suspended). */
    public static native boolean suspended();
}
