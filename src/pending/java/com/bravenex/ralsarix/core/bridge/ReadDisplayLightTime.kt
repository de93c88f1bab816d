package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data object ReadDisplayLightTime : BridgeCommand {
    /**
     * lightTime is a Byte, so only values from -128 to 127 fit.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDisplayLightTime.Response")
    data class Response(
        val lightTime: Byte,
    )

    override val name: String = "readDisplayLightTime"
}
