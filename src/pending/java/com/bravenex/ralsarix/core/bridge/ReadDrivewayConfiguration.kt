package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
object ReadDrivewayConfiguration: BridgeCommand {
    /**
     * The serial name is pinned, so the decoded type name doesn't follow this class's location.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivewayConfiguration.Response")
    data class Response(
        val drivewayConfig: Int,
    )

    override val name: String = "readDrivewayConfiguration"
}
