package app.registration

/**
 * Validation state of a registration or account field: not filled in yet, valid, invalid, or (for
 * the e-mail address) already registered.
 */
enum class ValidationResult {
    Empty,
    Valid,
    Invalid,
    AlreadyExists
}
