package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.WriteKeyPanelConfiguration")
data class WriteKeyPanelConfiguration(val keyPanelConfig: Int) : BridgeCommand {
    override val name: String get() = "writeKeyPanelConfiguration"
}
