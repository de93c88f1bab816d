package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing this SerialName string breaks decoding of previously encoded commands.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivingSpeed")
data class WriteDrivingSpeed(val drivingSpeed: Int) : BridgeCommand {
    override val name: String get() = "writeDrivingSpeed"
}
