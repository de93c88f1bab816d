/*
 * Holds the tag, id and built notification that wait together for posting.
 */
package app.notifications

import android.app.Notification

data class AppNotification(
    val tag: String,
    val id: Int,
    val notification: Notification,
)
