package app.auth.reset

data class ForgotPasswordState(
    val email: String,
    val canContinue: Boolean,
    val isLoading: Boolean
) {
    /** The e-mail is valid, so the form may be submitted (abus/ui ScreenContent's form reads it so). */
    val isValid: Boolean get() = canContinue

    /**
     * Labelled "State", not the class name; the email is printed as is.
     */
    override fun toString(): String =
        "State(email=$email, canContinue=$canContinue, isLoading=$isLoading)"
}
