package app.ui3

import java.util.Locale

/**
 * Precondition: the string must be non-empty, or codePointAt throws. Returns a whole surrogate
 * pair so characters beyond the BMP are never split.
 */
private fun firstCodePoint(string: String): String {
    val codePoint = string.codePointAt(0)
    return if (Character.charCount(codePoint) == 1) {
        string[0].toString()
    } else {
        string.substring(0, Character.charCount(codePoint))
    }
}

/**
 * @return The initials from a given name or an empty string if none could be fetched
 */
fun userInitials(firstName: String?, lastName: String?): String {
    // Both names give two initials, and either alone gives one. An empty string is returned when
    // both are null or empty. Locale.ROOT keeps the uppercasing the same in every device locale.
    return if (!firstName.isNullOrEmpty()) {
        if (!lastName.isNullOrEmpty()) {
            (firstCodePoint(firstName) + firstCodePoint(lastName)).uppercase(Locale.ROOT)
        } else {
            firstCodePoint(firstName).uppercase(Locale.ROOT)
        }
    } else if (!lastName.isNullOrEmpty()) {
        firstCodePoint(lastName).uppercase(Locale.ROOT)
    } else {
        ""
    }
}
