/*
 * Parcelable snapshot of one user's id, flags, level, name and counter.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLUserInfo(
    val id: Byte,
    val flags: XLUserFlags,
    val level: XLUserLevel,
    val name: String,
    val counter: Int,
) : Parcelable
