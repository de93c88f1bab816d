package app.resetlock

/** The reset screen's steps, in this order (the reset screen reads the ordinal). */
enum class ResetScreenState {
    ResetProduct,
    SecureKeycard,
    ProductReset,
}
