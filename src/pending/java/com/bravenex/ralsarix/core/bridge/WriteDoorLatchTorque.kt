package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchTorque")
data class WriteDoorLatchTorque(val torque: Int) : BridgeCommand {
    /**
     * Computed getter has no backing field, so serialization skips name.
     */
    override val name: String get() = "writeDoorLatchTorque"
}
