/*
 * Contract for reporting an integer kind; CaptureAdapter maps its own kind to 1 or 2.
 */
package camera.impl;

public interface ValueSource {
    int getKind();
}
