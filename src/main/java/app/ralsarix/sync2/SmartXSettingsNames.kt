package app.ralsarix.sync2

import app.accessory.sync2.SmartXDeviceComponents
import com.bravenex.xlock.XLockSession

/** The SmartX lock's protocol session, as the settings repository sends its timer commands. */
internal val SmartXDeviceComponents.lockController: XLockSession get() = xLockSession

/** Writes one timer period of the lock (command 167): its id and value (id 2 = pre-alarm delay). */
internal suspend fun XLockSession.setTimePeriod(timePeriodId: Byte, value: Short) = sendRawCommand(timePeriodId, value)
