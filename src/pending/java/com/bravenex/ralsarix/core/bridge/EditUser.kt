package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.EditUser")
data class EditUser(
    val userId: Int,
    val userFlag: Int,
    val userLevel: Int,
    val userName: String,
) : BridgeCommand {
    /**
     * Getter without backing field, so it never appears in serialized output.
     */
    override val name: String get() = "editUser"
}
