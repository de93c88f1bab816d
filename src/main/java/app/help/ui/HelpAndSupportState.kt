package app.help.ui

/** The help and support screen's state: whether its data is still loading and whether it was read. */
data class HelpAndSupportState(
    val isLoading: Boolean,
    val isSuccessful: Boolean,
)
