package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration")
object ReadKeyPanelConfiguration : BridgeCommand {
    override val name: String
        get() = "readKeyPanelConfiguration"

    /**
     * Decoding matches this serial name, not the Kotlin class path, so moving the class keeps
     * encoded data compatible.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeyPanelConfiguration.Response")
    data class Response(
        val keyPanelConfig: Int,
    )
}
