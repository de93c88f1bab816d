/*
 * Sealed Parcelable contract that requires every invitation to expose a share id and a sender.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcelable

sealed interface Invitation : Parcelable {
    val shareId: ShareId
    val sender: String
}
