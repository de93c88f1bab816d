/*
 * Carries four raw bytes linking a fingerprint id to a device, user and action; parcelable.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FingerprintAction(
    val fingerprintId: Byte,
    val deviceId: Byte,
    val userId: Byte,
    val actionRaw: Byte,
) : Parcelable
