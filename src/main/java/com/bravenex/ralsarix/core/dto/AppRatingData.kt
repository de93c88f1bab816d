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

/** A copy with the time of the last rating prompt (epoch ms) set, as the prompt lambda names it. */
fun AppRatingData.copy(lastPromptTime: Long): AppRatingData = copy(lastShown = lastPromptTime)

/** A copy with the rated flag set, as the rating lambda names it. */
fun AppRatingData.copy(isRated: Boolean): AppRatingData = copy(rated = isRated)
