package app.account.ui

import Y.z0_2
import scroll.gesture.n0_2
import scroll.gesture.r1_2
import android.bluetooth.le.ScanResult
import androidx.compose.runtime.X_2
import app.ui3.T5_2
import app.ui3.V0_2
import app.ui.screens2.J2_2
import app.ui.screens2.K2_2
import app.ui.screens2.O3_2
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.xlock.ConnectDeviceCoroutine
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import lockdao.Cfa3100DeviceDaoImpl
import lockdao.Cfa3100DeviceQuery
import lockdao.Cfa4100DeviceDaoImpl
import lockdao.Cfa4100DeviceQuery
import app.database.dao.CollectionDao
import lockdao.Fca4100DeviceDaoImpl
import lockdao.Fca4100DeviceQuery
import app.database.dao.LockDao
import lockdevice.Cfa3100LockDevice
import lockdevice.Cfa4100LockDevice
import app.accessory.sync2.Fca4100LockDevice
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspend blocks selected by [variant], each working on [arg0] and [arg1]. */
class LockOperationCoroutine(
  val arg0: Any?,
  val arg1: Any?,
  val variant: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? = when (variant) {
    0 -> run {
      // A null value returns Unit without scrolling. The float is truncated, so 2.9 counts as 2.
      val pageCount = (arg1 as X_2).value as Float? ?: return@run Unit
      val scrollState = arg0 as z0_2
      r1_2.c(scrollState, pageCount.toInt() - scrollState.h(), X.j0_2(5, null))
      Unit
    }
    2 -> run {
      J2_2.c(arg0 as CollectionDao, arg1 as ArrayList<*>)
      Unit
    }
    3 -> run {
      K2_2.b(arg0 as LockDao, arg1 as List<*>)
      Unit
    }
    5 -> Bd.A_2.m(ConnectDeviceCoroutine(arg1 as Pb.s_2, arg0 as LockConnection, null))
    6 -> run {
      val connection = arg0 as LockConnection
      val client = connection.bleClient
      val address = (arg1 as ScanResult).device.address
      // Fails here without a Bluetooth adapter, before the device cache is touched.
      if (client.c.a == null) {
        throw UnsupportedOperationException("RxAndroidBle library needs a BluetoothAdapter to be available in the system to work. If this is a test on an emulator then you can use 'https://github.com/Polidea/RxAndroidBle/tree/master/mockrxandroidble'")
      }
      val deviceCache = client.a
      val cached = deviceCache.a.get(address)
      val bleDevice: Nb.g_2 = if (cached != null) {
        cached.a()
      } else {
        // Checks again under the lock, so two callers racing on the same address create and store
        // only one builder.
        synchronized(deviceCache.a) {
          val cachedAgain = deviceCache.a.get(address)
          if (cachedAgain != null) {
            cachedAgain.a()
          } else {
            val component = deviceCache.b.get() as Lb.j_2
            val builder = Lb.k_2(component.a, address)
            val created = builder.a()
            deviceCache.a.c(address, builder)
            created
          }
        }
      }
      suspendCancellableCoroutine<Any?> { continuation ->
        val timeout = X6.d_2(10, Lb.u_2())
        val onError = Pb.h_2(2, connection)
        val onConnection = n0_2(12, connection, continuation)
        try {
          val observer = Qc.p_2(onConnection, onError)
          val source: Dc.l_2? = try {
            // Only the caller that flips the flag from false to true connects. Any later caller
            // gets an already-connected error through the observer.
            if (bleDevice.d.compareAndSet(false, true)) {
              val connector = bleDevice.b
              Qc.e_2(Lb.o_2(3, Ga.i(1, connector, timeout)), Nb.f_2(0, bleDevice), 1)
            } else {
              Dc.i.g(BleAlreadyConnectedException("Already connected to device with MAC address " + bleDevice.a.address))
            }
          } catch (e: Throwable) {
            T5_2.a(e)
            // A failure while building the source goes to the observer's error path, and nothing
            // is subscribed.
            Ic.c_2.c(e, observer)
            null
          }
          source?.c(observer)
        } catch (e: NullPointerException) {
          throw e
        } catch (e: Throwable) {
          T5_2.a(e)
          V0_2.d(e)
          val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
          wrapped.initCause(e)
          throw wrapped
        }
      }
    }
    // A missing entity or a null configuration falls back to Automatic.
    7, 8, 9 -> {
      val config = when (variant) {
        7 -> {
          val lockId = (arg1 as Cfa3100LockDevice).lockId
          val dao = arg0 as Cfa3100DeviceDaoImpl
          val query = O3_2.b(dao.db, false, arrayOf("Cfa3100DeviceEntity"), Cfa3100DeviceQuery(lockId, dao, 0))
          (Ed.w.q(query) as Cfa3100DeviceEntity?)?.drivewayConfiguration
        }
        8 -> {
          val lockId = (arg1 as Cfa4100LockDevice).lockId
          val dao = arg0 as Cfa4100DeviceDaoImpl
          val query = O3_2.b(dao.db, false, arrayOf("Cfa4100DeviceEntity"), Cfa4100DeviceQuery(lockId, dao, 0))
          (Ed.w.q(query) as Cfa4100DeviceEntity?)?.drivewayConfiguration
        }
        else -> {
          val lockId = (arg1 as Fca4100LockDevice).lockId
          val dao = arg0 as Fca4100DeviceDaoImpl
          val query = O3_2.b(dao.db, false, arrayOf("Fca4100DeviceEntity"), Fca4100DeviceQuery(lockId, dao, 1))
          (Ed.w.q(query) as Fca4100DeviceEntity?)?.drivewayConfiguration
        }
      } ?: DrivewayConfiguration.Automatic
      // The result depends on declaration order: ordinals 0, 1 and 2 give 2, 1 and 3. A fourth
      // constant throws.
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
