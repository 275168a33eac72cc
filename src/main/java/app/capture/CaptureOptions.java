package app.capture;

/**
 * Options of a focus and metering run.
 */
public class CaptureOptions {
}
