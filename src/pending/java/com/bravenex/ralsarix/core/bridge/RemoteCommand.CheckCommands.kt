package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.Serializable

@Serializable
data class CheckCommands(val commandIds: List<Int>) : BridgeCommand {

    @Serializable
    data class Response(val commandInfos: List<CommandInfo>)

    @Serializable
    data class CommandInfo(val commandId: Int, val flags: Int)

    /**
     * Literal command name, so renaming this class leaves the name unchanged.
     */
    override val name: String
        get() = "checkCommands"
}
