package app.core;

/** Thin declaration of CameraX's transformation info of a surface (crop, rotation, mirroring). */
public abstract class TransformInfo {
}
