/*
 * Stores a device accepted through an invitation. The shared device row is upserted first, then
 * the product code picks one product-specific entity, built from the backend device and written
 * through that product's DAO. Six SmartX codes share one table. RalsaRix and Everox are upserted,
 * while the other products are inserted. Bridge, accessory and unknown codes throw after the
 * shared row has already been written.
 */
package app.access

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
import app.ui3.ProductComposables
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.xlockprotocol.dto.XLProduct

suspend fun saveInvitedDeviceRoutine(
    deviceDao: LockDeviceRepository,
    spliceDeviceDao: SpliceDeviceDao,
    smartXDeviceDao: SmartXDeviceDao,
    cfa3100Dao: LockRelationsDaoImpl,
    cfa4100Dao: LockDao,
    fca4100Dao: LockDaoImpl,
    cylinderDao: LockRelatedDao,
    lanlaVelDao: LockAccessDao,
    everoxDao: EveroxDao,
    deviceEntity: DeviceEntity,
    productCode: String,
    backendDevice: DeviceBackend,
) {
    // This runs before the product switch, so an unsupported product code still leaves this row
    // stored when the routine throws.
    deviceDao.upsertDevice(deviceEntity)

    // The when below selects by this mapped product, not by the raw string; the raw string appears
    // only in the error message.
    val productCodeEnum = ProductComposables.toProduct(productCode)
    when (productCodeEnum) {
        XLProduct.SmartX770A,
        XLProduct.SmartX7940,
        XLProduct.SmartX8078,
        XLProduct.SmartX6000AFP,
        XLProduct.SmartX6500A,
        XLProduct.SmartX6000A,
        -> {
            // The second argument is null for every product except RalsaRix, whose fromBackend
            // takes only the backend device.
            val entity = SmartXDeviceEntity.fromBackend(backendDevice, null)
            smartXDeviceDao.insert(entity)
        }

        XLProduct.Cfa3100 -> {
            val entity = Cfa3100DeviceEntity.fromBackend(backendDevice, null)
            cfa3100Dao.insert(entity)
        }

        XLProduct.Cfa4100 -> {
            val entity = Cfa4100DeviceEntity.fromBackend(backendDevice, null)
            cfa4100Dao.insert(entity)
        }

        // RalsaRix goes through upsert, so saving the same lock twice replaces its row rather than
        // calling insert.
        XLProduct.RalsaRix -> {
            val entity = SpliceDeviceEntity.fromBackend(backendDevice)
            spliceDeviceDao.upsert(entity)
        }

        XLProduct.LanlaVel -> {
            val entity = LanlaVelEntity.fromBackend(backendDevice, null)
            lanlaVelDao.insert(entity)
        }

        XLProduct.Fca4100 -> {
            val entity = Fca4100DeviceEntity.fromBackend(backendDevice, null)
            fca4100Dao.insert(entity)
        }

        XLProduct.Cylinder -> {
            val entity = CylinderEntity.fromBackend(backendDevice, null)
            cylinderDao.insert(entity)
        }

        // error throws IllegalStateException carrying the raw product code to the caller, and no
        // product table is written.
        XLProduct.Unknown,
        is XLProduct.Bridge,
        is XLProduct.Accessory,
        -> error("Unsupported lock type for invitation $productCode")

        // Everox is saved via upsertDevice, unlike the insert calls used for most other products.
        XLProduct.Everox -> {
            val entity = EveroxDeviceEntity.fromBackend(backendDevice, null)
            everoxDao.upsertDevice(entity)
        }
    }
}
