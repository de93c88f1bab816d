package app.resetlock

/** The reset screen's steps, in this order (the reset screen reads the ordinal). */
enum class ResetScreenState {
    ResetProduct,
    SecureKeycard,
    ProductReset;

    companion object {
        /** The name the reset actions use for the last step: the product has been reset. */
        @JvmField
        val SuccessfulReset = ProductReset
    }
}
