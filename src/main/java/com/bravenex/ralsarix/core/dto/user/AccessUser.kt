/*
 * Common shape of a user registered on one device, with name-derived display text shared by every
 * implementation.
 */
package com.bravenex.ralsarix.core.dto.user

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.ui3.userInitials

interface AccessUser {
    val id: AccessUserId
    val deviceId: DeviceId
    val firstName: String
    val lastName: String?
    val level: XLUserLevel
    val idOnDevice: Byte
    val displayName: String
        get() {
        val f = firstName.trim()
        val l = lastName?.trim() ?: ""
        // The outer trim drops the joining space when lastName is null or blank, so "Jo" with null
        // gives "Jo".
        return "$f $l".trim()
    }
    val initials: String
        get() = userInitials(firstName, lastName)
}
