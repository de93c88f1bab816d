/*
 * Serializable record holding a bridge user's integer id and name.
 */
package com.bravenex.ralsarix.core.bridge.model

import kotlinx.serialization.Serializable

@Serializable
data class BridgeUser(
    val id: Int,
    val name: String
)
