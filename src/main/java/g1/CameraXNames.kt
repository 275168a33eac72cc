package g1

/** CameraX's ProcessCameraProvider, as R8 named it. */
typealias g_2 = androidx.camera.lifecycle.ProcessCameraProvider
