/*
 * Implementations need only provide close, which returns nothing.
 */
package app.pipeline;

/**
 * The still-capture processing pipeline.
 */
public interface ImagePipeline {
    void close();
}
