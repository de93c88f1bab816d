package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep this serial name when renaming; it tags serialized commands, not the class path.
 */
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.EditScheduling")
data class EditScheduling(
    val id: Int,
    val userId: Int,
    val timezoneOffset: Int,
    val dateFrom: Int,
    val dateTo: Int,
    val weekDays: Int,
    val timeFrom: Int,
    val timeTo: Int,
) : BridgeCommand {
    override val name: String get() = "editScheduling"
}
