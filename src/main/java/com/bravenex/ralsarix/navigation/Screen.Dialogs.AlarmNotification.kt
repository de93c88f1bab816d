/*
 * A dialog screen carrying an AlarmNotificationPayload. @Parcelize generates its parcel code, and
 * its route getter derives the route from its own class.
 */
package com.bravenex.ralsarix.navigation

import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$AlarmNotification`(
    val notification: AlarmNotificationPayload
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$AlarmNotification`::class)
}
