/*
 * Serializable reply pairing an integer result code with optional JSON, null by default.
 */
package com.bravenex.ralsarix.core.rpc

import kotlinx.serialization.Serializable

@Serializable
data class WearRPCResponse(
    val resultCode: Int,
    val json: String? = null
)
