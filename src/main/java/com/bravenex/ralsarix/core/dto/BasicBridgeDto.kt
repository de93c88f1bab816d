/*
 * Minimal bridge reference pairing a BridgeId with its name.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.ralsarix.core.database.BridgeId

data class BasicBridgeDto(
    val id: BridgeId,
    val name: String
)
