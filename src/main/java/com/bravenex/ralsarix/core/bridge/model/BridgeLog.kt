/*
 * Holds one bridge log entry as seven numeric fields, serialized by kotlinx.serialization under
 * their property names.
 */
package com.bravenex.ralsarix.core.bridge.model

import kotlinx.serialization.Serializable

@Serializable
data class BridgeLog(
    val timestamp: Long,
    val connectionUserId: Int,
    val operatingUserId: Int,
    val type: Int,
    val commandId: Int,
    val errorCode: Int,
    val lockState: Int,
)
