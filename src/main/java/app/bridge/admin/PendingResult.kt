package app.bridge.admin

/**
 * What the Wi-Fi selection screen hands back to the screen that opened it: the chosen network
 * ([SelectedWifi]) or [PendingResultNone] when the user left without choosing.
 */
sealed interface PendingResult

data object PendingResultNone : PendingResult
