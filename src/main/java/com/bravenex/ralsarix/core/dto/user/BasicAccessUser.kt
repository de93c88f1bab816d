/*
 * Device-independent user record that also carries an email, with the same display-name and
 * initials rules as AccessUser, though it does not implement that interface.
 */
package com.bravenex.ralsarix.core.dto.user

import com.bravenex.ralsarix.core.database.AccessUserId
import app.ui3.userInitials

data class BasicAccessUser(
    val id: AccessUserId,
    val firstName: String,
    val lastName: String?,
    val email: String?,
) {
    val displayName: String get() {
        val f = firstName.trim()
        val l = lastName?.trim() ?: ""
        return "$f $l".trim()
    }

    val initials: String
        get() = userInitials(firstName, lastName)
}
