package app.camera;

/**
 * The configuration a request control is asked to apply.
 */
public class ScanRequest {
}
