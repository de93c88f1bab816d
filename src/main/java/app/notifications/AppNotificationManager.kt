package app.notifications

/**
 * The app's notification helper as the keyless open controllers name it (MuteAwareLockState
 * hands the same argument on as a NotificationHelper).
 */
typealias AppNotificationManager = NotificationHelper
