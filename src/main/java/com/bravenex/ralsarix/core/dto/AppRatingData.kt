package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails if any is absent.
 */
@Serializable
data class AppRatingData(
    val timesLocked: Int,
    val lastShown: Long,
    val rated: Boolean,
    val dismissed: Boolean,
)
