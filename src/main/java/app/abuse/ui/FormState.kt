package app.abuse.ui

/**
 * The share form of ScreenLambda kind 0: a [name] and two inputs checked by Validators;
 * [nameInvalid] marks a name that was refused.
 */
data class FormState(
    val name: String,
    val firstInput: String,
    val secondInput: String,
    val nameInvalid: Boolean,
)
