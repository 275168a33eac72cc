package pipeline;

/** Thin declaration of CameraX's image reader (ImageReaderProxy). */
public interface ImageSource {
}
