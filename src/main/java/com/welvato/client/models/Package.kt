/*
 * Holds one package's name, label, two flags and update time as one immutable value.
 */
package com.welvato.client.models

data class Package(
    val packageName: String,
    val label: String,
    val system: Boolean,
    val internet: Boolean,
    val lastUpdateTime: Long,
)
