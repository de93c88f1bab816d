package app.registration

data class StringField(val value: String?, val state: ValidationResult) {
    /**
     * Maps true to Valid and false to Invalid; value cannot be null here.
     */
    constructor(value: String, valid: Boolean) : this(
        value, if (valid) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid
        }
    )

    // Empty or blank input is never reported as an error.
    fun hasError(): Boolean {
        return !(value == null || this.value.isBlank() || isValid())
    }

    fun isValid(): Boolean = state == ValidationResult.Valid

    /** [hasError], read as a property by the registration form. */
    val hasError: Boolean get() = hasError()

    /** [isValid], read as a property by the registration form. */
    @get:JvmName("isValidField")
    val isValid: Boolean get() = isValid()
}
