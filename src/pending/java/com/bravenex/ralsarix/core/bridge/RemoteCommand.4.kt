package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ktlint")
sealed class RemoteCommand {
    @Serializable
    object Reboot : BridgeCommand {
        /**
         * A getter without a backing field is left out of the serialized payload.
         */
        override val name: String
            get() = "rebootBridge"
    }

    @Serializable
    data class SetDeviceAlias(val deviceAlias: String) : BridgeCommand {
        override val name: String
            get() = "setDeviceAlias"
    }

    @Serializable
    data class SetLedBrightness(
        val id: Int, @SerialName("value") val brightness: Int, val demonstration: Int
    ) : BridgeCommand {
        override val name: String
            get() = "setLedBrightness"
    }

    @Serializable
    data class SetTime(
        val timestamp: String
    ) : BridgeCommand {
        override val name: String
            get() = "setTime"
    }

    @Serializable
    object ReadVersions : BridgeCommand {
        override val name: String
            get() = "readVersions"

        @Serializable
        data class Response(val count: Int, val versionList: List<Version>)

        @Serializable
        data class Version(
            val component: Int,
            val type: Int,
            val major: Int,
            val minor: Int,
            val patch: Int,
            val tweak: Int,
            val flags: Int
        )
    }
}
