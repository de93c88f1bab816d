package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the polymorphic type discriminator, so renaming it breaks decoding of already
 * encoded commands.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed")
object ReadDrivingSpeed : BridgeCommand {
    override val name: String
        get() = "readDrivingSpeed"

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadDrivingSpeed.Response")
    data class Response(
        val drivingSpeed: Int,
    )
}
