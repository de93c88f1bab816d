package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the other commands here, this one declares no nested Response type. Its serial name stays
 * fixed across renames.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUserPinMapping")
data class CreateUserPinMapping(
    val deviceId: Int,
    val userId: Int,
    val pin: String
): BridgeCommand {
    // Getter only, so the command name is not part of the serialized form
    override val name: String
        get() = "createUserPinMapping"
}
