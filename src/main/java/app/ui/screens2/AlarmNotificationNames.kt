package app.ui.screens2

import app.lock.alarm.AlarmNotificationViewModel
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.navigation.Screen

/** The alarm dialog's navigation arguments as LockNotificationScreen reads them (the view model keeps its field private). */
internal val AlarmNotificationViewModel.screen: Screen.Dialogs.AlarmNotification get() = alarmScreen

/** The alarm the dialog was opened for: the screen's [Screen.Dialogs.AlarmNotification.notification]. */
internal val Screen.Dialogs.AlarmNotification.payload: AlarmNotificationPayload get() = notification
