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
}
