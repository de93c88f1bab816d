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
{
    /** The command under the name the wearable listener stub reads it by. */
    val method: String get() = command
}
