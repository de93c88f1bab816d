/*
 * Pairs a byte fingerprint id with its name; parcelable through kotlinx.parcelize.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fingerprint(
    val id: Byte,
    val name: String,
) : Parcelable
