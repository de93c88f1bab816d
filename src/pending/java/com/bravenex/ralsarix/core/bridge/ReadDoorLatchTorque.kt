package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
object ReadDoorLatchTorque: BridgeCommand {
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDoorLatchTorque.Response")
    data class Response(
        val torque: Int
    )

    /**
     * The command name is a literal, so renaming this object does not change it.
     */
    override val name: String = "readDoorLatchTorque"

}
