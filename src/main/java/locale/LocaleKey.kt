package locale

import java.util.Locale

/**
 * Key class for a locale.
 * Two keys are equivalent if they have the same language tag.
 */
class LocaleKey(val locale: Locale) {
    /**
     * Gets a value indicating whether the specified object is equal to the current object.
     * @param other The object to compare with the current object.
     * @return True if the specified object is equal to the current object; otherwise, false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        if (this === other) {
            return true
        }
        // Only language tags are compared, so locales with the same tag count as equal keys.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * Gets a hash code for the current object.
     * @return A hash code for the current object.
     */
    override fun hashCode(): Int {
        // Hashes the same tag that equals compares, so equal keys always get equal hash codes.
        return locale.toLanguageTag().hashCode()
    }

    /**
     * Gets a string representation of the current object.
     * @return A string representation of the current object.
     */
    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
