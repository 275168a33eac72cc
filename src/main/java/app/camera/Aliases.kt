package app.camera

/** Receives each core event; null sets no listener. */
typealias ServiceConfig = ((String) -> Unit)?
