package camerax

/** CameraX's CameraInfo, as R8 named it. */
typealias c0_2 = androidx.camera.core.CameraInfo
