package com.bravenex.ralsarix.core.bridge

import app.bridge.NamedCommand
import kotlinx.serialization.Serializable

sealed class RemoteCommand {

    sealed class BridgeRemoteCommand {

        @Serializable
        internal data class AddDevice(
            val deviceId: String,
        ) : NamedCommand {

            /**
             * This is a fixed literal, so renaming the class leaves the command name unchanged.
             */
            override val name: String
                get() = "addDevice"

            @Serializable
            internal data class Response(
                val deviceUserId: Int,
            )
        }

        @Serializable
        internal data class DeleteDevice(
            val deviceId: String
        ) : NamedCommand {
            override val name: String
                get() = "deleteDevice"
        }

        @Serializable
        internal data class GetDeviceStatus(
            val deviceId: String,
        ) : NamedCommand {

            override val name: String
                get() = "getDeviceStatus"

            /**
             * Every field is nullable, so a status may arrive with no signal strength, lock state
             * or battery level, and callers must handle each one missing.
             */
            @Serializable
            internal data class Response(
                val bleSignalStrength: Int?,
                val lockStateRaw: String?,
                val batteryLevel: Int?,

                ){}
        }
    }
}
