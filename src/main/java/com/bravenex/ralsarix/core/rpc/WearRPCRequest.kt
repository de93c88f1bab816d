package com.bravenex.ralsarix.core.rpc

import kotlinx.serialization.Serializable

/**
 * json defaults to null, so a request may carry no payload.
 */
@Serializable
data class WearRPCRequest(
    val command: String,
    val json: String? = null
)
