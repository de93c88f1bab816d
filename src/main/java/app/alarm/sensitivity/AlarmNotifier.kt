/*
 * Posts one alarm notification when the incoming lock status is alarming, the owner's last status
 * was not, and the app lifecycle flag is off. The text joins the current local time (short date,
 * medium time) with the lock name, its first letter capitalized.
 */
package app.alarm.sensitivity

import com.bravenex.ralsarix.R
import com.bravenex.xlock.dto.LockStatus
import app.notifications.BasicServiceType
import app.text.capitalizeFirst
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

class AlarmNotifier(
    private val owner: DeviceSyncController,
    private val status: LockStatus
) {
    suspend operator fun invoke() {
        val lastStatus = owner.lastLockStatus
        // No previous status counts as not alarming, so the first alarm after none still notifies.
        val isAlarmTrue = lastStatus?.isAlarm ?: false

        // Notify only on a new alarm while the app is in the background
        if (status.isAlarm && !owner.appLifecycle.isEnabled && !isAlarmTrue) {

            owner.appNotificationManager.showNotification(
                null,
                owner.appNotificationManager.context.getString(
                    R.string.fmt_alarm,
                    LocalDateTime.now().format(
                        DateTimeFormatter.ofLocalizedDateTime(
                            FormatStyle.SHORT,
                            FormatStyle.MEDIUM
                        )
                    ),
                    owner.lockName().capitalizeFirst()
                ),
                BasicServiceType("ALARM", UUID.randomUUID().hashCode()),
                null
            )
        }
    }
}
