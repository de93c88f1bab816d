package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps this command's wire identity stable even if the object is moved or
 * renamed.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime")
object GetTime : BridgeCommand {
    override val name: String
        get() = "getTime"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTime.Response")
    data class Response(val timestamp: String)
}
