/*
 * Posts a "connected" notification whose text comes from a string resource formatted with the
 * capitalized lock name.
 */
package app.alarm.sensitivity

import app.database.TextUtils2
import app.notifications.NotificationKey

class ConnectedNotificationSender(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke() {
        val notificationManager = owner.appNotificationManager
        val lockId = owner.lockId
        val lockName = owner.lockName
        val text = notificationManager.context.getString(2131823374, TextUtils2.capitalizeFirst(lockName))
        // Both the tag and the id come from the lock id, so repeated connects of one lock reuse
        // the same key.
        notificationManager.showNotification(
            null,
            text,
            NotificationKey("CONNECTED_$lockId", lockId.value.hashCode() + 5),
            null
        )
    }
}
