package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renaming or moving this class keeps the wire name SerialName fixes.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeypadAcousticSignal")
data class WriteKeypadAcousticSignal(val acousticSignal: Int) : BridgeCommand {
    override val name: String get() = "writeKeypadAcousticSignal"
}
