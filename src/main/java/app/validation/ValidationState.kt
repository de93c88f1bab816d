package app.validation

/**
 * Status of an input field's validation: DEFAULT while nothing was checked yet (or the field was left
 * empty), then VALID or INVALID.
 */
enum class ValidationState {
    DEFAULT,
    VALID,
    INVALID,
}
