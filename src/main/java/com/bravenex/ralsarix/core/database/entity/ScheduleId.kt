/*
 * Wraps a schedule's string id so it can travel as a Parcelable.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleId(
    val id: String
) : Parcelable
