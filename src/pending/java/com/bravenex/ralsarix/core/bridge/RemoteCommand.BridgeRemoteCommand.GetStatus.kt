package com.bravenex.ralsarix.core.bridge

import app.bridge.NamedCommand
import kotlinx.serialization.Serializable

sealed interface BridgeRemoteCommand {

    /**
     * get the status of the bridge and its connected devices
     * - wifi signal strength
     * - mac address
     * - firmware version
     * - connected devices
     * - ssid
     */
    @Serializable
    data object GetStatus : NamedCommand {
        @Serializable
        data class Status(
            val wifiSignalStrength: Int,
            val macAddress: String,
            val firmwareVersion: String,
            val devices: List<BridgeDeviceStatus>,
            val ssid: String
        )

        /**
         * Every field but serial is nullable, so a device can be reported without signal strength,
         * lock state or battery level.
         */
        @Serializable
        data class BridgeDeviceStatus(
            val serial: String,
            val bleSignalStrength: Int?,
            val lockStateRaw: String?,
            val batteryLevel: Int?
        )

        /**
         * Literal command name, so renaming this object leaves the name unchanged.
         */
        override val name: String
            get() = "getStatus"
    }

}
