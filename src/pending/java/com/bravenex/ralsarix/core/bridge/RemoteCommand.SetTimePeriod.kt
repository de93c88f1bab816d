package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded form when renaming or moving this class.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.SetTimePeriod")
data class SetTimePeriod(val id: Int, val value: Int) : BridgeCommand {
    override val name: String get() = "setTimePeriod"
}
