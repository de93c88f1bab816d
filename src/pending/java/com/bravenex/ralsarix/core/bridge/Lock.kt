package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock")
object Lock: BridgeCommand {
    /**
     * This fixed string, not the object name, is what name reports, so renaming Lock leaves it
     * unchanged.
     */
    override val name: String
        get() = "lock"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Lock.Response")
    data class Response (
        val inProgress: Boolean
    )
}
