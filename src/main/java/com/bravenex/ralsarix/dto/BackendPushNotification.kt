/*
 * Notification setting; eventType is decoded from event once, and is null for unknown codes.
 */
package com.bravenex.ralsarix.dto

data class BackendPushNotification(
    val id: String,
    val name: String,
    val event: Int,
    val enabled: Boolean
) {
    val eventType: BackendPushEventType? = BackendPushEventType.parse(event)
}
