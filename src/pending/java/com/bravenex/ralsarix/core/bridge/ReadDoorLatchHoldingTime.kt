package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
object ReadDoorLatchHoldingTime: BridgeCommand {
    /**
     * The serial name is pinned and unaffected by renaming or moving this class.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchHoldingTime.Response")
    data class Response(
        val holdingTime: Int
    )
    override val name: String = "readDoorLatchHoldingTime"
}
