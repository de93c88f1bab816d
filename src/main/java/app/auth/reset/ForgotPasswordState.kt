package app.auth.reset

data class ForgotPasswordState(
    val email: String,
    val canContinue: Boolean,
    val isLoading: Boolean
) {
    /**
     * Labelled "State", not the class name; the email is printed as is.
     */
    override fun toString(): String =
        "State(email=$email, canContinue=$canContinue, isLoading=$isLoading)"
}
