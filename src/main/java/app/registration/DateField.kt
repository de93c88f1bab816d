/*
 * Holds a nullable birth date with its validation result, building that result from a plain valid
 * flag.
 */
package app.registration

import java.time.LocalDate

data class DateField(
    val value: LocalDate?,
    val state: ValidationResult
) {
    constructor(
        value: LocalDate?,
        valid: Boolean
    ) : this(value, if (valid) ValidationResult.Valid else ValidationResult.Invalid)
}
