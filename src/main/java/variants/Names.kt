package variants

/** The plugin that parses a core variant argument. */
typealias VariantParser = app.vpn.VpnServicePlugin
