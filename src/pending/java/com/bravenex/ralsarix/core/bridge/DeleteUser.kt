package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUser")
data class DeleteUser(val userId: Int) : BridgeCommand {
    /**
     * Computed getter has no backing field, so it is never serialized.
     */
    override val name: String get() = "deleteUser"
}
