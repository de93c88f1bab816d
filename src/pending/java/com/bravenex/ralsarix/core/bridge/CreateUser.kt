package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the encoded type name independent of this class's Kotlin name and
 * package.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUser")
data class CreateUser(
    val userFlag: Int,
    val userLevel: Int,
    val userName: String,
    val userAES: String,
    val userSecret: String
): BridgeCommand {
    // Getter only, so the command name is not part of the serialized form
    override val name: String
        get() = "createUser"
    /**
     * The reply payload is serialized under its own fixed name.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateUser.Response")
    data class Response(
        val deviceUserId: Int
    )
}
