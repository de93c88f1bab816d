/*
 * Holds a contact's name, phone, email and thumbnail, and derives a display name and initials from
 * the names.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui3.userInitials

data class ContactEntity(
    var contactId: Long,
    val firstName: String,
    val lastName: String?,
    var phoneNumber: String?,
    val phoneNumberType: Int?,
    val thumbnailUri: String?,
    val email: String?,
) {
    /**
     * Trims both parts and then the joined result, so a null last name gives "Ann" from " Ann ".
     */
    val displayName: String get() = "${firstName.trim()} ${lastName?.trim() ?: ""}".trim()
    val initials get() = userInitials(firstName, lastName)
}
