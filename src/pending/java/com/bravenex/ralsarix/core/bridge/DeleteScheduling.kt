package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name, not the class path, tags the serialized command.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteScheduling")
data class DeleteScheduling(val schedulingId: Int) : BridgeCommand {
    override val name: String get() = "deleteScheduling"
}
