/*
 * Runs one of several suspend tasks picked by the variant number, casting the two stored arguments
 * to the types that task needs. One task scrolls a ScrollState to a stored position, and two
 * others save collections or insert lock entities through a DAO. Two tasks build BLE objects from
 * a LockConnection. The last three read a lock's driveway configuration from Room by lock id and
 * turn it into a small integer code. Each task returns Unit or the object it built, and any other
 * variant number throws.
 */
package app.account.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import android.bluetooth.le.ScanResult
import androidx.compose.runtime.MutableState
import androidx.room.coroutines.createFlow
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.xlock.BleCommandClientImpl
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.polidea.rxandroidble2.RxBleDevice
import app.database.dao.DeviceEntityLoader
import app.database.dao.DeviceEntityLoader2
import app.database.dao.DeviceRepository
import app.database.dao.CfaDeviceRepository
import app.database.dao.CollectionDao
import app.database.dao.Fca4100ByLockIdQuery
import app.database.dao.LockDaoImpl
import app.database.dao.LockDao
import app.accessory.sync2.LockDevice
import app.accessory.sync2.LockDeviceAlt
import app.accessory.sync2.Fca4100LockDevice
import storage.CollectionStorage
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.firstOrNull

/** Suspend blocks selected by [variant], each working on [arg0] and [arg1]. */
class LockOperationCoroutine(
  val arg0: Any?,
  val arg1: Any?,
  val variant: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? = when (variant) {
    0 -> run {
      // A null stored value ends the task with Unit and no scroll.
      val pageCount = (arg1 as MutableState<*>).value as Float? ?: return@run Unit
      val scrollState = arg0 as ScrollState
      // Scrolls by the gap between the target and the current offset, so it lands on the truncated
      // target; for example, offset 120 and target 300.7 scroll by 180.
      scrollState.animateScrollBy((pageCount.toInt() - scrollState.value).toFloat())
      Unit
    }
    2 -> run {
      CollectionStorage.saveCollections(arg0 as CollectionDao, arg1 as ArrayList<*>)
      Unit
    }
    3 -> run {
      // Each list element is cast and inserted one at a time, in list order.
      for (entity in arg1 as List<*>) (arg0 as LockDao).insert(entity as Cfa4100DeviceEntity)
      Unit
    }
    // The new client object is returned in place of Unit.
    5 -> (arg0 as LockConnection).BleCommandClientImpl(arg1 as RxBleDevice)
    6 -> run {
      val connection = arg0 as LockConnection
      val client = connection.rxBleClient
      val address = (arg1 as ScanResult).device.address
      // The device is looked up by the scan result's address.
      client.getBleDevice(address)
    }
    // All three branches take the first value of a Room flow that watches the named entity table.
    // A missing entity or a null configuration falls back to Automatic.
    7, 8, 9 -> {
      val config = when (variant) {
        7 -> {
          val lockId = (arg1 as LockDevice).lockId
          val dao = arg0 as DeviceRepository
          val query = createFlow(dao.database, false, arrayOf("Cfa3100DeviceEntity"), DeviceEntityLoader(lockId, dao, 0))
          (query.firstOrNull() as Cfa3100DeviceEntity?)?.drivewayConfiguration
        }
        8 -> {
          val lockId = (arg1 as LockDeviceAlt).lockId
          val dao = arg0 as CfaDeviceRepository
          val query = createFlow(dao.database, false, arrayOf("Cfa4100DeviceEntity"), DeviceEntityLoader2(lockId, dao, 0))
          (query.firstOrNull() as Cfa4100DeviceEntity?)?.drivewayConfiguration
        }
        else -> {
          val lockId = (arg1 as Fca4100LockDevice).lockId
          val dao = arg0 as LockDaoImpl
          val query = createFlow(dao.database, false, arrayOf("Fca4100DeviceEntity"), Fca4100ByLockIdQuery(lockId, dao, 1))
          (query.firstOrNull() as Fca4100DeviceEntity?)?.drivewayConfiguration
        }
      } ?: DrivewayConfiguration.Automatic
      // The enum ordinal maps to a code: 0 gives 2, 1 gives 1 and 2 gives 3. Any other ordinal
      // throws NoWhenBranchMatchedException.
      when (config.ordinal) {
        0 -> 2
        1 -> 1
        2 -> 3
        else -> throw NoWhenBranchMatchedException()
      }
    }
    else -> throw IllegalArgumentException("variant $variant")
  }
}
