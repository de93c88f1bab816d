package validation

import app.validation.Validators

/** The app's e-mail check (Validators) as the invite-admin form reads it. */
object EmailValidator {
    /** The e-mail pattern in force (the backend's validations replace the default). */
    val pattern: Regex get() = Validators.emailRegex

    fun isValid(email: String): Boolean = Validators.isEmailValid(email)
}
