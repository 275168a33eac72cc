package app.vpn.service

/** Told why the connection to the service was lost. */
typealias ServiceConnection = (String) -> Unit
