/*
 * Wraps the raw action byte that XLGeofence writes after each trigger byte.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLGeofenceAction(val value: Byte) : Parcelable
