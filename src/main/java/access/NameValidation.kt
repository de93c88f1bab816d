package access

/** The rule a device or user name must meet before it can be saved. */
object NameValidation {
    /** The longest name a lock stores. */
    const val MAX_LENGTH = 32

    /** A name is valid when it is not longer than [MAX_LENGTH] and has no line breaks. */
    fun isValid(name: String): Boolean = name.length <= MAX_LENGTH && name.none { it == '\n' || it == '\r' }
}
