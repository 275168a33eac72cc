package app.capture;

/**
 * What starts a focus and metering run.
 */
public class CaptureTrigger {
}
