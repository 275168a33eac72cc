/*
 * cameraId is read by use-case providers to load metadata and to name the use-case scope.
 */
package app.config;

/**
 * The camera a use-case component is built for.
 */
public class CameraConfigModule {
    public String cameraId;
}
