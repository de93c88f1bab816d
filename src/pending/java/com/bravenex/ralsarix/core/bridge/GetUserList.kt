package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This object has no fields, so every request is the same and carries only its type name.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList")
object GetUserList : BridgeCommand {
    override val name: String
        get() = "getUserList"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserList.Response")
    data class Response(val userList: List<User>)
}
