package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogs")
data class ReadLogs(val index: Int, val count: Int) : BridgeCommand {
    override val name: String
        get() = "readLogs"

    /**
     * Each entry is serialized polymorphically, so every concrete entry type must be registered
     * for Any in the serializers module, or encoding fails.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogs.Response")
    data class Response(val entries: List<@Polymorphic Any>, val resultCount: Int, val isStructureValid: Boolean)
}
