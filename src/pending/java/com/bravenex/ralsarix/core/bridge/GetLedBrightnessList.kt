package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList")
data object GetLedBrightnessList : BridgeCommand {
    override val name: String
        get() = "getLedBrightnessList"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList.Response")
    data class Response(
        val ledBrightnessList: List<LedBrightness>,
    )

    /**
     * The brightness property is read and written under the key "value", so renaming the Kotlin
     * property leaves the wire format unchanged.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetLedBrightnessList.LedBrightness")
    data class LedBrightness(
        val id: Int,

        @SerialName("value")
        val brightness: Int,

        val steps: Int,
    )
}
