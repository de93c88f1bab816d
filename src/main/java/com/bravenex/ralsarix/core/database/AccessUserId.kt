/*
 * Wraps a string identifier in its own type so it can be serialized with kotlinx.serialization and
 * passed through Android Parcels.
 */
package com.bravenex.ralsarix.core.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccessUserId(val value: String) : Parcelable
