package app.xlock

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.access.saveInvitedDeviceRoutine
import app.database.dao.EveroxDao
import app.database.dao.LockAccessDao
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockDeviceRepository
import app.database.dao.LockRelatedDao
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.SmartXDeviceDao
import app.database.dao.SpliceDeviceDao
import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.entity.DeviceEntity

/**
 * The database transaction helpers the sync jobs call: a block of DAO writes runs in one Room
 * transaction, so a failing write leaves none of them behind.
 */
object RoomTransactions {
    /** Runs [transaction] inside one transaction of [database] and returns its result. */
    suspend fun <R> performTransaction(database: RoomDatabase, transaction: suspend () -> R): R =
        database.withTransaction { transaction() }

    /**
     * The block an invitation pairing runs in its transaction: the invited device's shared row and
     * its product row (saveInvitedDeviceRoutine), the product read from the backend device's
     * serial. address and updateExisting are kept for the caller's form; an invitation always
     * writes new rows.
     */
    fun saveWithAccess(
        deviceDao: LockDeviceRepository,
        spliceDeviceDao: SpliceDeviceDao,
        smartXDeviceDao: SmartXDeviceDao,
        cfa3100Dao: LockRelationsDaoImpl,
        cfa4100Dao: LockDao,
        fca4100Dao: LockDaoImpl,
        cylinderDao: LockRelatedDao,
        lanlaVelDao: LockAccessDao,
        everoxDao: EveroxDao,
        device: DeviceEntity,
        address: String,
        backendDevice: DeviceBackend,
        updateExisting: Boolean,
    ): suspend () -> Unit = {
        saveInvitedDeviceRoutine(
            deviceDao, spliceDeviceDao, smartXDeviceDao, cfa3100Dao, cfa4100Dao, fca4100Dao,
            cylinderDao, lanlaVelDao, everoxDao, device, backendDevice.serial, backendDevice,
        )
    }
}
