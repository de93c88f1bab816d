package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock")
object Unlock: BridgeCommand {
    override val name = "unlock"

    /**
     * Response keeps its own serial name, independent of Unlock's.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.Unlock.Response")
    data class Response(val inProgress: Boolean)
}
