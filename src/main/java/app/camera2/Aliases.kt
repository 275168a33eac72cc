package app.camera2

/** Told why the connection to the service was lost. */
typealias ServiceConnection = (String) -> Unit
