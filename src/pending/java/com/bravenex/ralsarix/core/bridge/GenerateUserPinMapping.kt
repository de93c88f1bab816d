package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the wire discriminator, so renaming or moving this class keeps
 * compatibility.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GenerateUserPinMapping")
data class GenerateUserPinMapping(
    val deviceId: Int,
    val userId: Int,
    val minLength: Int,
    val maxLength: Int,
) : BridgeCommand {
    override val name: String
        get() = "generateUserPinMapping"
}
