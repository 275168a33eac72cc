// Stand-in for the Flutter engine's app lifecycle states, in the engine's order, as the
// flutter/lifecycle channel names them ("AppLifecycleState." + the name in lower case).
package lifecycle;

public enum AppLifecycleState {
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED
}
