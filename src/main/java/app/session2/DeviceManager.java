package app.session2;

/**
 * Opens and closes camera devices.
 */
public class DeviceManager {
}
