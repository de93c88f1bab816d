package app.graphql


/** GraphQL response model read and written by PushNotificationsAdapter. */
data class DeviceData4(
    val pushNotifications: List<PushNotification>,
    val availablePushNotifications: List<AvailablePushNotification>,
)
