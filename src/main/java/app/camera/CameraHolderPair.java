/*
 * Groups two CameraManagerHolder references in public mutable fields, null until assigned.
 */
package app.camera;

public final class CameraHolderPair {
    public CameraManagerHolder first;
    public CameraManagerHolder second;
}
