package app.notifications

// The names under which NotificationHelper and the alarm senders tell the plain service types
// apart: each picks its own notification channel (alarm, connection with the lock-opened sound,
// error).

/** Alarm notifications (alarm channel). */
typealias ServiceTypeH = BasicServiceType

/** Connection notifications (connection channel, lock-opened sound). */
typealias ServiceTypeJ = PlainServiceType

/** Error notifications (error channel). */
typealias ServiceTypeK = SimpleServiceType

/** The connection notification key ("CONNECTED_<lock id>") that ConnectedNotificationSender posts. */
typealias NotificationKey = ServiceTypeJ
