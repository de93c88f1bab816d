package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus")
object ReadAlarmSensorStatus: BridgeCommand {
    override val name: String
        get() = "readAlarmSensorStatus"

    /**
     * alarmSensorStatus stays a raw Int, and this type gives its values no meaning or range.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadAlarmSensorStatus.Response")
    data class Response (
        val alarmSensorStatus: Int
    )
}
