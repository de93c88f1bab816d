package app.battery

import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.updateLowBatteryNotifiedAt
import app.device2.LockComponentBase
import app.di.ToggleState
import app.lock.mapping.LockSessionRepository
import app.navigation.ScreenNavigator
import app.notifications.NotificationHelper
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlockprotocol.dto.XLBatteryFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel that monitors the lock's battery status and notifies the user of low battery.
 *
 * ## Lifecycle & Background Behaviour
 *
 * - The monitor uses [appLifecycle] ([ToggleState]) to determine whether the app is in the
 *   **foreground**:
 *     - **Foreground:** The [Screen.LowBattery] screen is shown via navigation.
 *     - **Background:** A system notification is posted instead.
 * - A 5-minute cooldown prevents repeated alerts: after a low-battery notification is posted,
 *   [shouldNotifyLowBattery] returns `false` for subsequent events within that window by
 *   comparing `System.currentTimeMillis()` against the lock's `lowBatteryNotifiedAt`.
 * - When the USB flag indicates charging (`USBChargingLow` or `USBChargingHigh`), battery
 *   notifications are suppressed entirely.
 */
class BatteryAlertViewModel(
    private val appNavigator: ScreenNavigator,
    private val notificationManager: NotificationHelper,
    private val deviceDao: DeviceDao,
    private val lockSessionRepository: LockSessionRepository,
    private val appLifecycle: ToggleState,
) : LockComponentBase(1) {

    /**
     * Latest status received; stays null until the first non-null emission.
     */
    private val lastBatteryStatus: MutableStateFlow<BatteryStatus?> = MutableStateFlow(null)

    /** The latest battery status, null until the lock reported one (CheckBatteryEffect, RecalibrateLockAction). */
    val batteryStatus: kotlinx.coroutines.flow.StateFlow<BatteryStatus?> get() = lastBatteryStatus
    val batteryStatusFlow: kotlinx.coroutines.flow.StateFlow<BatteryStatus?> get() = lastBatteryStatus

    /** The lock's latest status as its session holds it (the Cfa4100 recalibration check reads it). */
    val lockStatus: kotlinx.coroutines.flow.Flow<com.bravenex.xlock.dto.LockStatus?>
        get() = lockSessionRepository.lockSessions.map { it[lockId]?.lockStatus }

    override fun onReady() {
        coWithCount().launch {
            // collectLatest cancels handling of an older status when a newer one arrives, so
            // repository and DAO work for a superseded status may be abandoned part way.
            lockController.batteryStatus.flow
                .filterNotNull()
                .collectLatest { status ->
                    lastBatteryStatus.value = status
                    // Either USB charging flag counts as charging; the result is passed to
                    // setAutoLock for this lock.
                    val wasCharging = status.batteryFlag.hasFlag(XLBatteryFlag.USBChargingLow) ||
                    status.batteryFlag.hasFlag(XLBatteryFlag.USBChargingHigh)
                    lockSessionRepository.setAutoLock(lockId, wasCharging)
                    lockSessionRepository.setMotorLevel(lockId, status.batteryPercentage)

                    // Only the UI call switches to Main.immediate, which runs at once when already
                    // on the main thread instead of redispatching.
                    if (shouldNotifyLowBattery(status)) {
                        withContext(Dispatchers.Main.immediate) {
                            // isEnabled() means foreground: navigate to the screen there,
                            // otherwise post a system notification.
                            if (appLifecycle.isEnabled()) {
                                appNavigator.navigateTo(Screen.LowBattery(lockName, lockProduct))
                            } else {
                                notificationManager.showLowBatteryNotification(lockId, lockName)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Has a side effect: returning true also records the notification time, so calling this counts
     * as notifying.
     */
    private suspend fun shouldNotifyLowBattery(status: BatteryStatus): Boolean {
        // Disable notifications while USB charging is on
        if (
            status.batteryFlag.hasFlag(
                XLBatteryFlag.USBChargingLow
            ) || status.batteryFlag.hasFlag(XLBatteryFlag.USBChargingHigh)
        ) {
            return false
        }

        // Disable notification for five minutes after last occurrence
        if (
            System.currentTimeMillis() <
                (lockController.lockStore.lock.lowBatteryNotifiedAt?.toEpochMilli() ?: 0L) +
                    5 * 60 * 1000L
        ) {
            // A null lowBatteryNotifiedAt counts as 0, so it never blocks. Example: notified at T
            // ms, events before T + 300000 are dropped.
            return false
        }

        // Only notify when the current battery is too low
        if (!status.isLowBattery()) return false

        // Written only when an alert will be issued, so suppressed or charging events never
        // restart the cooldown.
        deviceDao.updateLowBatteryNotifiedAt(lockId, System.currentTimeMillis())

        return true
    }
}
