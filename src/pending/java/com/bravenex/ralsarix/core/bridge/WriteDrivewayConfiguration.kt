package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteDrivewayConfiguration")
data class WriteDrivewayConfiguration(val drivewayConfig: Int) : BridgeCommand {
    override val name: String get() = "writeDrivewayConfiguration"
}
