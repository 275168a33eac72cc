package k0

/** CameraX's CameraSelector, as R8 named it. */
typealias r_2 = androidx.camera.core.CameraSelector
