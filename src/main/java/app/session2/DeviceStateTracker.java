package app.session2;

/**
 * Knows the state of the camera devices.
 */
public class DeviceStateTracker {
}
