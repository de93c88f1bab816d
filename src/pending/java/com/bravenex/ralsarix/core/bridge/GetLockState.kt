package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState")
object GetLockState : BridgeCommand {
    override val name: String
        get() = "getLockState"

    /**
     * Either field may be null, so callers must cope with the raw string, the number, or neither.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLockState.Response")
    data class Response(
        val lockStateRaw: String?,
        val lockState: Int?,
    )
}
