package auth

import fields.Validity

/** One text field of a form with its check result. */
data class FieldInput(val text: String = "", val validity: Validity = Validity.INVALID)

/** The two-field contact form of abus/ui ScreenContent's kind 5. */
data class ContactFormState(
    val primaryInput: FieldInput = FieldInput(),
    val secondaryInput: FieldInput = FieldInput(),
)
