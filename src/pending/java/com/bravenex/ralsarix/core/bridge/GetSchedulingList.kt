package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the package path, identifies this command on the wire, so changing it
 * breaks existing peers.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetSchedulingList")
data class GetSchedulingList(
    val userId: Int
) : BridgeCommand {
    override val name: String
        get() = "getSchedulingList"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetSchedulingList.Response")
    data class Response(val schedulingList: List<Scheduling>)
}
