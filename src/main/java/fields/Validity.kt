package fields

/** A form field's check result (abus/ui ScreenContent kind 5: the button needs VALID on both fields). */
enum class Validity {
    VALID,
    INVALID;

    fun isInvalid(): Boolean = this == INVALID
}
