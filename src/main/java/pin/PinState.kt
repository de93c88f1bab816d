package pin

/** The ask-PIN screen's state (abus/ui ScreenContent): the typed PIN and whether it was refused. */
data class PinState(val pin: String = "", val hasError: Boolean = false)
