package com.welvato.client.service.models

import vpn.SelectionEvent

/**
 * The VPN settings the Dart side sends; field names follow its JSON.
 */
data class VpnOptions(
    val enable: Boolean,
    val port: Int,
    val ipv6: Boolean,
    val dnsHijacking: Boolean,
    val accessControl: AccessControl,
    val allowBypass: Boolean,
    val systemProxy: Boolean,
    val bypassDomain: List<String>,
    val stack: String,
    val routeAddress: List<String>,
)

/**
 * Per-app routing: with [mode] ACCEPT_SELECTED only [acceptList] goes through the VPN, with
 * REJECT_SELECTED everything but [rejectList].
 */
data class AccessControl(
    val enable: Boolean,
    val mode: SelectionEvent,
    val acceptList: List<String>,
    val rejectList: List<String>,
)

/**
 * What the foreground notification shows.
 */
data class NotificationParams(
    val title: String = "",
    val stopText: String = "Stop",
    val onlyStatisticsProxy: Boolean = false,
)
