package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data object it gets a readable toString, which the plain objects beside it lack.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList")
data object GetTimePeriodList : BridgeCommand {
    override val name: String
        get() = "getTimePeriodList"

    /**
     * The millisecond fields are Int, so nothing above 2,147,483,647 ms (about 24.8 days) fits.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList.TimePeriod")
    data class TimePeriod(
        val id: Int,
        val minimumMs: Int,
        val currentMs: Int,
        val maximumMs: Int,
        val step: Int
    )

    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.GetTimePeriodList.Response")
    data class Response(val timePeriodList: List<TimePeriod>)
}
