package auth

/** The 6-character code entry of abus/ui ScreenContent's kind 6: the typed code, its error and a busy flag. */
data class CodeState(
    val code: String = "",
    val error: Error? = null,
    val isBusy: Boolean = false,
) {
    /** Why the code was refused; the screen shows one text per value, in this order. */
    enum class Error { INVALID, EXPIRED }
}
