package validation

import app.validation.Validators

/** Whether this string is a valid e-mail address, by the app's e-mail pattern (Validators). */
fun String.isEmailValid(): Boolean = Validators.isEmailValid(this)

/** The app's phone number pattern (Validators.phonePattern, replaced by the backend's validations). */
val phoneNumberRegex: Regex get() = Validators.phonePattern
