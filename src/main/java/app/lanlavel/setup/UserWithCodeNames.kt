package app.lanlavel.setup

import com.bravenex.ralsarix.dto.UserWithCode

/** The shown name of a code user, as the code-list rows read it. */
val UserWithCode.name: String
    get() = userName

/** The initials that a code user's avatar shows (UserWithCode.getInitials). */
val UserWithCode.initials: String
    get() = getInitials()
