package app.validation

/**
 * Checks a name typed into a wizard page (the camera's name in WizardPageContent): a missing input
 * is invalid, any other must match the name pattern of [Validators].
 */
object InputValidator {
    fun isValid(input: String?): Boolean = input != null && Validators.namePattern.matches(input)
}
