/*
 * Holds app and VPN settings as one immutable value, with a default for each field so that an
 * empty constructor call gives a complete state.
 */
package com.welvato.client.models

/**
 * Changes go through the generated copy, and equality compares every field.
 */
data class AppState(
    val crashlytics: Boolean = true,
    val currentProfileName: String = "Acme",
    val stopText: String = "Stop",
    val onlyStatisticsProxy: Boolean = false,
    val vpnEnable: Boolean = true,
    val vpnPort: Int = 7890,
    val vpnIpv6: Boolean = false,
    val vpnDnsHijacking: Boolean = true,
    val vpnAccessControl: Int = 2,
    val vpnAllowBypass: Boolean = true,
    val vpnSystemProxy: Boolean = false,
    val vpnBypassDomain: List<String> = emptyList(),
    val vpnStack: String = "gvisor",
)
