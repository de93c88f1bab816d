/*
 * Parcelable wrapper that gives log ids their own type, apart from plain strings.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogId(
    val id: String,
) : Parcelable
