/*
 * All fields are public and mutable, and defaultListeners is a raw Collection, so its element type
 * goes unchecked.
 */
package app.pipe;

import java.util.Collection;

/**
 * The configuration of a camera graph: the camera, the session mode (1 high speed, 2 extension) and
 * the listeners every graph gets.
 */
public class GraphConfig {
    public String cameraId;
    public int sessionMode;
    public Collection defaultListeners;
}
