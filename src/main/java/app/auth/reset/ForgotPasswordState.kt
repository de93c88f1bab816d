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

    companion object {
        /**
         * [copy] in the form the merged lambdas call it (the e-mail is not passed and always kept):
         * bit 1 of [mask] keeps canContinue and bit 2 keeps isLoading of [state].
         */
        fun copyWith(state: ForgotPasswordState, canContinue: Boolean, isLoading: Boolean, mask: Int): ForgotPasswordState =
            state.copy(
                canContinue = if (mask and 2 != 0) state.canContinue else canContinue,
                isLoading = if (mask and 4 != 0) state.isLoading else isLoading,
            )
    }
}
