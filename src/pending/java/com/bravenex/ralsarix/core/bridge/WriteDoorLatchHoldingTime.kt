package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName, not the class path, tags this type when serialized polymorphically.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDoorLatchHoldingTime")
data class WriteDoorLatchHoldingTime(val holdingTime: Int) : BridgeCommand {
    override val name: String get() = "writeDoorLatchHoldingTime"
}
