package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the encoded type name stable if this class is renamed or moved.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateScheduling")
data class CreateScheduling(
    val userId: Int,
    val timezoneOffset: Int,
    val dateFrom: Int,
    val dateTo: Int,
    val weekDays: Int,
    val timeFrom: Int,
    val timeTo: Int
): BridgeCommand {
    // Getter only, so the command name is not part of the serialized form
    override val name: String
        get() = "createScheduling"
    /**
     * The reply payload has its own fixed serial name, separate from the command's.
     */
    @Serializable
    @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.CreateScheduling.Response")
    data class Response(val schedulingId: Int)
}
