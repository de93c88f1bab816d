package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware")
object ReadFirmware : BridgeCommand {
    override val name: String
        get() = "readFwVersion"

    /**
     * Both fields are required, because neither has a default, so decoding fails if either key is
     * absent.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadFirmware.Response")
    data class Response(
        val communicationModule: String,
        val motorControl: String,
    )
}
