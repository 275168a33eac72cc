package q0

/** CameraX's CameraInfo, as R8 named it. */
typealias c0_2 = androidx.camera.core.CameraInfo
