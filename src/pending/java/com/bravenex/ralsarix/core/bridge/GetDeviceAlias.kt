package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias")
object GetDeviceAlias : BridgeCommand {
    override val name: String
        get() = "getDeviceAlias"

    /**
     * This Response has its own SerialName, so it stays distinct from other commands' nested
     * Response types.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetDeviceAlias.Response")
    data class Response(
        val deviceAlias: String,
    )
}
