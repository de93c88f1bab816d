package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal")
data object ReadKeypadAcousticSignal : BridgeCommand {
    override val name: String
        get() = "readKeypadAcousticSignal"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadKeypadAcousticSignal.Response")
    data class Response(
        val acousticSignal: Int,
    )
}
