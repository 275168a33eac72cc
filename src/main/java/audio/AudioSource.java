/*
 * One parameterless callback for spatializer state changes.
 */
package audio;

/**
 * Whose audio choices depend on the spatializer; told when its state changes.
 */
public interface AudioSource {
    void onSpatializerStateChanged();
}
