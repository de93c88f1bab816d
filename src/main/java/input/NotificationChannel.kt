package input

/**
 * The push channel of a user's device (TypeAdapter.NOTIFICATION_CHANNEL): the mobile platform the
 * push token belongs to, which the callers pass as DeviceModeEnum.
 */
typealias NotificationChannel = app.input.DeviceModeEnum
