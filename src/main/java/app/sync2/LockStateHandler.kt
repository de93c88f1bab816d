/*
 * Turns lock state reports into user feedback: a change from Open to Unlocked raises a "lock
 * opened" alert or notification, and reaching Locked starts a ScheduledRefreshJob that is handed
 * this handler. resetState and onDeviceDisconnected clear that feedback. Only MobileSector
 * products are handled, minus three models, and none while the app state suppresses the alert.
 */
package app.sync2

import app.di.AppCoroutineScope
import app.di.AppStateHolder
import app.navigation.ScreenNavigator
import app.notifications.MonitoringServiceType
import app.notifications.NotificationHelper
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockStateHandler(
    private val appNotificationManager: NotificationHelper,
    private val dialogManager: UiStateHolder,
    appNavigator: ScreenNavigator,
    private val appStateRepository: AppStateHolder
) {
    suspend fun onLockStateChanged(
        oldState: LockState?,
        newState: LockState,
        isLockModePinEnabled: Boolean,
        product: XLProduct
    ) {
        // Any early return here skips both the alert and the Locked branch, so excluded products
        // never start the refresh job from this method.
        if(product !is XLProduct.MobileSector || product == XLProduct.SmartX6000AFP || product == XLProduct.SmartX6000A || product == XLProduct.SmartX6500A || appStateRepository.getState().suppressLockOpenedAlert) {
            return
        }
        // Only this exact transition alerts; a null oldState, as on a first report, or Open going
        // straight to Locked shows nothing.
        if (oldState == LockState.Open && newState == LockState.Unlocked) {
            withContext(Dispatchers.Main.immediate) {
                // With the PIN lock mode on, an in-app alert with an OK button is shown; otherwise
                // a monitoring-mode system notification is posted.
                if (isLockModePinEnabled) {
                    dialogManager.showAlert(
                        null, Text.Resources(com.bravenex.ralsarix.R.string.lock_opened),
                        Button2(
                            com.bravenex.ralsarix.R.string.ok,
                            null
                        )
                    )
                } else {
                    appNotificationManager.showNotification(
                        null,
                        appNotificationManager.application.getString(com.bravenex.ralsarix.R.string.lock_opened),
                        MonitoringServiceType.MONITORING_MODE,
                        null
                    )
                }
            }
        }
        if (newState == LockState.Locked) {
            // Launched on the app-wide scope so the caller is not held up and the job outlives it;
            // each Locked report, even a repeated one, starts another job.
            AppCoroutineScope.INSTANCE.launch {
                scheduledRefresh()
            }
        }
    }

    private suspend fun scheduledRefresh() {
        ScheduledRefreshJob(this).run()
    }

    /**
     * Once the lock is locked again (ScheduledRefreshJob, three seconds later): the "lock opened"
     * alert is dismissed and the monitoring-mode notification withdrawn.
     */
    fun resetState() {
        // Clears whatever alert is current, not only the lock-opened one.
        dialogManager.alertState.value = null
        appNotificationManager.cancelNotifications(MonitoringServiceType.MONITORING_MODE)
    }

    /**
     * The lock went out of reach: the monitoring-mode notification ("lock opened") that it may
     * have posted no longer tells its state, so it is withdrawn.
     */
    fun onDeviceDisconnected() {
        appNotificationManager.cancelNotifications(MonitoringServiceType.MONITORING_MODE)
    }
}
