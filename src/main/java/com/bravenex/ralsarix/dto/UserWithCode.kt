/*
 * Describes a parcelable user with an optional code, a name and a level, and builds initials by
 * splitting the name at its first space.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcelable

import app.ui3.userInitials

import com.bravenex.xlockprotocol.dto.XLUserLevel

interface UserWithCode: Parcelable {
    val code: String?
    val userName: String
    val level: XLUserLevel
    fun getInitials(): String {
        val firstName = userName.substringBefore(" ")
        // Everything after the first space becomes the last name. "Ann Marie Lee" gives "Marie
        // Lee", and a one-word name gives "", which is passed on as null.
        val lastName = userName.indexOf(" ").let { if(it == -1) "" else userName.substring(it + 1..userName.lastIndex) }
        return userInitials(firstName, lastName.isBlank().let { if(it) null else lastName } )
    }
}
