package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.Serializable

object RemoteCommand {
    @Serializable
    data class WriteSoundVolumeList(
        val id: Int,
        val volume: Int,
        val demonstration: Int,
    ) : BridgeCommand {
        /**
         * The command name is "setSoundVolume", not the class name; anything matching commands
         * must use this string.
         */
        override val name: String
            get() = "setSoundVolume"
    }
}
