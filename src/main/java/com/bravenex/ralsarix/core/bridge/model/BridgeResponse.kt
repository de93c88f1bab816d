/*
 * Generic wrapper that pairs a payload with a code; a missing responseMessage decodes as null.
 */
package com.bravenex.ralsarix.core.bridge.model

import kotlinx.serialization.Serializable

@Serializable
data class BridgeResponse<T>(
    val response: T,
    val responseCode: Int,
    val responseMessage: String? = null,
)
