package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal")
data object ReadAcousticSignal: BridgeCommand {
    /**
     * The reported name ends in "Type" while the object name does not, so neither can be derived
     * from the other.
     */
    override val name: String
        get() = "readAcousticSignalType"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAcousticSignal.Response")
    data class Response (
        val signalType: Int
    )
}
