package app.camerasession;

/**
 * Opens and closes camera devices.
 */
public class DeviceManager {
}
