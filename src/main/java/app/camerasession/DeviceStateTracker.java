package app.camerasession;

/**
 * Knows the state of the camera devices.
 */
public class DeviceStateTracker {
}
