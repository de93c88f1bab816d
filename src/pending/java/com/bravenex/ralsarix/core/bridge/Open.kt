package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Open")
object Open: BridgeCommand {
    /**
     * This fixed string, not the object name, is what name reports, so renaming Open leaves it
     * unchanged.
     */
    override val name: String
        get() = "open"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Open.Response")
    data class Response (
        val inProgress: Boolean
    )
}
