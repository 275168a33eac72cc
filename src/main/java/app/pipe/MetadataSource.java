package app.pipe;

/**
 * The metadata of one camera.
 */
public interface MetadataSource {
}
