package app.validation

/**
 * Status of an input field's validation: DEFAULT while nothing was checked yet (or the field was left
 * empty), then VALID or INVALID.
 */
enum class ValidationState {
    DEFAULT,
    VALID,
    INVALID,
    ;

    /** True once the field was checked and found invalid (the form shows its error text). */
    fun hasError(): Boolean = this == INVALID
}
