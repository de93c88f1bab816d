package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteAutoLockTimes")
data class WriteAutoLockTimes(
    val flags: Int,
    val offset: Int,
    val timeFrom: Int,
    val timeTo: Int
): BridgeCommand {
    /**
     * The bridge name "setAutolock" differs from the class name; keep it exact.
     */
    override val name: String get() = "setAutolock"
}
