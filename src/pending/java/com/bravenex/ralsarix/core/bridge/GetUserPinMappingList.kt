package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName, not the Kotlin path, identifies this type when serialized, so it must stay fixed
 * if the class moves or is renamed.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList")
object GetUserPinMappingList: BridgeCommand {
    override val name: String
        get() = "getUserPinMappingList"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList.Response")
    data class Response (
        val pinMappings: List<PinMapping>
    )

    /**
     * Property names are the serialized keys, so renaming one changes the format.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetUserPinMappingList.PinMapping")
    data class PinMapping (
        val deviceId: Int,
        val userId: Int,
        val pinExists: Boolean
    )
}
