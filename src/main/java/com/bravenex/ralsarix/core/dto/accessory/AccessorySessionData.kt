/*
 * Pairs an accessory serial with its connection flag, disconnected by default.
 */
package com.bravenex.ralsarix.core.dto.accessory

data class AccessorySessionData(
    val serial: String,
    val isConnected: Boolean = false
)
