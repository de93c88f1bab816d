/*
 * Schedule record of eight Int fields; with default settings, decoding fails if any field is
 * missing.
 */
package com.bravenex.ralsarix.core.bridge.model

import kotlinx.serialization.Serializable

@Serializable
data class BridgeSchedule(
    val id: Int,
    val timezoneOffset: Int,
    val dateFrom: Int,
    val dateTo: Int,
    val timeFrom: Int,
    val timeTo: Int,
    val userId: Int,
    val weekDays: Int,
)
