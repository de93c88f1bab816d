package com.bravenex.ralsarix.core.dto

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.isDummyUserEmail
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the single email property.
 */
@Parcelize
data class AccessUserEmail(val email: String) : Parcelable {
    /**
     * True when the email is a dummy one, i.e. the user exists for accessory access only.
     */
    fun isAccessoryOnly(): Boolean = isDummyUserEmail(this.email)
}
