package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
object ReadAutoLockTimes: BridgeCommand {
    /**
     * The serial name is pinned and differs from this class's path, so moving or renaming the
     * class leaves it unchanged.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAutoLockTimes.Response")
    data class Response(
        val flags: Int,
        val offset: Int,
        val timeFrom: Int,
        val timeTo: Int
    )

    override val name: String = "getAutolock"



}
