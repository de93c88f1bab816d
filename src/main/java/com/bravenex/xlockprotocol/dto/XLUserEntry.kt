/*
 * Parcelable pairing of a user's byte id with a name.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLUserEntry(
    val id: Byte,
    val name: String,
) : Parcelable
