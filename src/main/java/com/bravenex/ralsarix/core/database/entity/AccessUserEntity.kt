/*
 * Builds a parcelable user record from a backend AccessUser. When both names are blank, it takes
 * the names from the device username instead. The record derives a display name and reports
 * whether the user's email marks an accessory-only dummy user. That email test is also available
 * as a free function.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import app.device.AccessUser
import app.ui3.userInitials
import com.bravenex.ralsarix.core.database.AccessUserId
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

fun AccessUserEntity.Companion.fromBackend(accessUserBackend: AccessUser): AccessUserEntity {
    var firstName = accessUserBackend.firstName
    var lastName: String? = accessUserBackend.lastName
    val email = accessUserBackend.email
    val id = accessUserBackend.id
    if (firstName.isBlank() && lastName.isNullOrBlank()) {
        // Both names are blank: split the device user name into first and last name instead
        val legacyUserName = accessUserBackend.deviceUsername
        if (!legacyUserName.isNullOrBlank()) {
            // Splits at the first space: "one two three" gives firstName "one" and lastName "two
            // three", while "one" alone gives lastName null. A blank username leaves the blank
            // names in place.
            firstName = legacyUserName.substringBefore(" ")
            lastName = legacyUserName.substringAfter(" ", "").ifBlank { null }
        }
    }

    return AccessUserEntity(
        id = AccessUserId(id),
        firstName = firstName,
        lastName = lastName,
        email = email
    )
}

@Parcelize
data class AccessUserEntity(
    val id: AccessUserId,
    val firstName: String,
    val lastName: String?,
    val email: String?
) : Parcelable {

    companion object
    fun isAccessoryOnly() = isDummyUserEmail(email)
    val displayName
        get() = "${firstName.trim()} ${(lastName?.trim() ?: "")}".trim()
    val initials
        get() = userInitials(firstName, lastName)
}

fun isDummyUserEmail(email: String?): Boolean {
    if (email == null) return false
    val atIndex = email.indexOf('@')
    if (atIndex < 0) return false
    // Starts at the first '@', so the compared text includes the '@' itself.
    val domain = email.substring(atIndex, email.length)
// Accessory (dummy user) email's domain is "@example.com"
    if (domain != "@example.com") return false
// The first 18 characters must be an "AB"-prefixed hex serial number
    val serialNumber = email.take(18)
    if (serialNumber.length != 18) return false
    if (!serialNumber.startsWith("AB")) return false
    val hexTest = Pattern.compile("[0-9A-Fa-f]+")
    if (!hexTest.matcher(serialNumber).matches()) return false

    return true
}
