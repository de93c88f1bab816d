package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAcousticSignal")
data class WriteAcousticSignal(
    val signalType: Int,
): BridgeCommand {
    /**
     * The bridge name ends in "Type", unlike the class name, so keep this exact string.
     */
    override val name: String get() = "writeAcousticSignalType"
}
