package detection;

/** How often frames are scanned: NORMAL scans one frame per detection timeout. */
public enum ScanSpeed {
    NORMAL
}
