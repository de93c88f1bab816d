package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both ids are always serialized; the one-argument constructor writes deviceId 0.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.DeleteUserPinMapping")
data class DeleteUserPinMapping(val deviceId: Int, val userId: Int) : BridgeCommand {
    // Targets device 0 when no device is given
    constructor(userId: Int) : this(0, userId)

    override val name: String get() = "deleteUserPinMapping"
}
