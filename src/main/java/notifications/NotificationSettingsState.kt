package notifications

/** A notification setting's switch: [enabled] is its checked state. */
data class NotificationSettingsState(val enabled: Boolean = false)
