/*
 * Chooses between throttled and every-frame scanning for detection.
 */
package detection;

/** How often frames are scanned: NORMAL scans one frame per detection timeout, UNRESTRICTED every frame. */
public enum ScanSpeed {
    NORMAL,
    UNRESTRICTED
}
