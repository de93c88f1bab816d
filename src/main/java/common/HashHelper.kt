package common

/**
 * Shared string step of the account form: a field's label joined with its change marker
 * (" *" while the field differs from the stored account, "" otherwise).
 */
object HashHelper {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
