/*
 * Wraps one string and one validity flag as a single-argument function, and branch decides what it
 * does with its argument. Two branches return a copied state with one field replaced. The
 * remaining branch writes to a database and returns Unit.
 */
package app.auth.reset

import androidx.sqlite.SQLiteConnection
import app.registration.RegistrationState
import app.registration.StringField as ValidatedStringField
import app.registration.ValidationResult
import app.validation.FieldInfo
import app.validation.ValidationState

/**
 * Branch picks how p1 is read: 0 treats it as ResetPasswordState, 1 (default) as SQLiteConnection, any
 * other value as RegistrationState; a mismatched p1 throws ClassCastException.
 */
internal class StateUpdateFunction(
    val value: String,
    val valid: Boolean,
    val branch: Int = 1,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val state = p1 as ResetPasswordState
            // Only repeatedPassword is replaced; valid selects VALID or INVALID.
            state.copy(
            repeatedPassword = FieldInfo(
                    value,
                    if (valid) ValidationState.VALID else ValidationState.INVALID
                )
            )
        }
        1 -> {
            // valid becomes 1 or 0 for the hasFirmwareUpdate column, and value is bound as the
            // serial. For example, ("A1", true) sets the flag to 1 on rows whose serial is A1.
            val flag = if (valid) 1 else 0
            val connection = p1 as SQLiteConnection
            val statement = connection.prepare("UPDATE AccessoryEntity SET hasFirmwareUpdate =? WHERE serial = ?")
            // The finally block closes the prepared statement even if a bind or step throws.
            try {
                statement.bindLong(1, flag.toLong())
                statement.bindText(2, value)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        else -> {
            val state = p1 as RegistrationState
            // Only phone changes here, using the registration module's own field and result types.
            state.copy(
            phone = ValidatedStringField(
                    value,
                    if (valid) ValidationResult.Valid else ValidationResult.Invalid
                )
            )
        }
    }
}
