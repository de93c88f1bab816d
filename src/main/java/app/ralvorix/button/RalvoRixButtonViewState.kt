package app.ralvorix.button

/**
 * Defaults are the values RalvoRixButton.reset() restores.
 */
data class RalvoRixButtonViewState(
    val pinState: SpliceStatus = SpliceStatus.Undefined,
    val serial: String? = null,
)
