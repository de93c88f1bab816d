package app.database.dao

import app.account.ui.ThresholdUpdater
import app.callbacks.RoomDatabase
import app.collection2.ActionDispatchLambda
import app.coroutine2.CoroutinesFlow
import app.ui.screens2.TableFlowUtil
import app.ui3.CameraOrientationUtil
import app.xlock.RoomTransactions
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.partial.DeviceLocationPartial
import com.google.android.gms.internal.measurement.h1
import java.time.Instant

class LockDeviceRepository(
    val database: RoomDatabase
) {

    val primaryStore = WrappedCollection(12)
    val secondaryStore = WrappedCollection(13)
    val firstMapper = LockDetailState(17)
    val secondMapper = LockDetailState(18)
    val thirdMapper = LockDetailState(19)

    /**
     * Reads here pass (true, false) to runWithRetry, writes pass (false, true).
     */
    suspend fun deleteAll() = RoomTransactions.runWithRetry(database, FlagItemC(5), true, false)

    suspend fun loadDevice(lockId: LockId) =
        RoomTransactions.runWithRetry(database, ConfigureLockBlock(14, lockId), true, false)

    suspend fun findLockSummaries(list: ArrayList<String>): Any? {
        // One placeholder is appended per serial, and the same list goes with the SQL to be bound.
        val builder = h1.m("SELECT device.id as lockId, device.name as lockName, device.xl_serial as lockSerial FROM DeviceEntity device WHERE xl_serial in (")
        CameraOrientationUtil.appendPlaceholders(list.size, builder)
        val s = builder.append(")").toString()
        // Only devices whose xl_serial is in list are returned, with id, name and serial.
        return RoomTransactions.runWithRetry(database, BridgeWizardPairResult(12, s, list), true, false)
    }

    suspend fun upsertDevice(entity: DeviceEntity) {
        // Writes the whole entity; saveLocation and the update methods touch selected columns
        // only.
        RoomTransactions.runWithRetry(database, BridgeWizardPairResult(11, this, entity), false, true)
    }

    fun observeDevice(lockId: LockId): CoroutinesFlow {
        val ss = arrayOf("DeviceEntity")
        // The flow watches only the DeviceEntity table, so writes to other tables do not trigger
        // it.
        return TableFlowUtil.createTableFlow(database, false, ss, ConfigureLockBlock(13, lockId))
    }

    suspend fun deleteDevice(lockId: LockId) {
        RoomTransactions.runWithRetry(database, ConfigureLockBlock(12, lockId), false, true)
    }

    suspend fun updateFlag(lockId: LockId, flag: Boolean) {
        RoomTransactions.runWithRetry(database, FlagItemF(flag, lockId, 5), false, true)
    }

    suspend fun updateBatteryLevel(lockId: LockId, level: Float) {
        RoomTransactions.runWithRetry(database, ThresholdUpdater(level, lockId), false, true)
    }

    suspend fun updateLocation(lockId: LockId, address: String?, accuracy: Int?, latitude: Double?, longitude: Double?) {
        RoomTransactions.runWithRetry(database, DeviceUpdateAction(address, latitude, longitude, accuracy, lockId, 0), false, true)
    }

    suspend fun saveLocation(partial: DeviceLocationPartial) {
        RoomTransactions.runWithRetry(database, BridgeWizardPairResult(10, this, partial), false, true)
    }

    suspend fun updateStatusAt(lockId: LockId, status: String, instant: Instant) {
        RoomTransactions.runWithRetry(database, ActionDispatchLambda(status, instant, lockId, 11), false, true)
    }

    suspend fun updateLogsReadAt(lockId: LockId, instant: Instant) {
        // Mode 0 writes logsReadAt; the instant is non-null, so that column is never cleared from
        // here.
        RoomTransactions.runWithRetry(database, DeviceTimestampUpdate(instant, lockId, 0), false, true)
    }

    suspend fun updateName(lockId: LockId, name: String) {
        // Name updates pass the lockId and name together in one action.
        RoomTransactions.runWithRetry(database, DeviceColumnUpdate(0, lockId, name), false, true)
    }

    companion object
}
