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
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine
import r2.I_2
import r2.V_2
import r2.e0_2

/** Suspend blocks selected by [variant], each working on [arg0] and [arg1]. */
class LockOperationCoroutine(
  val arg0: Any?,
  val arg1: Any?,
  val variant: Int,
) : suspend () -> Any? {
  /**
   * Fixes the variant to 4, so invoke treats the sheet and drag handler as the arguments for that
   * branch.
   */
  constructor(sheet: a0.w, onDrag: rd.f_2) : this(sheet, onDrag, 4)
  constructor(store: I_2) : this(null, store, 10)

  override suspend fun invoke(): Any? = when (variant) {
    0 -> run {
      // A null value returns Unit without scrolling. The float is truncated, so 2.9 counts as 2.
      val pageCount = (arg1 as X_2).value as Float? ?: return@run Unit
      val scrollState = arg0 as z0_2
      r1_2.c(scrollState, pageCount.toInt() - scrollState.h(), X.j0_2(5, null))
      Unit
    }
    1 -> run {
      val ref = arg1 as kotlin.jvm.internal.C_2
      val heldValue = ref.s
      // The sentinel is passed on as null, not as itself.
      val restore = if (heldValue === Fd.b_2.b) null else heldValue
      (arg0 as Ed.m_2).c(restore)
      // The reference is cleared after use so the held value cannot be passed on a second time.
      ref.s = null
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
    4 -> run {
      val sheet = arg0 as a0.w
      androidx.compose.foundation.gestures.a_2.d(a0.r_2(sheet, 0), a0.s_2(sheet, null, arg1 as rd.f_2))
      val settled = sheet.c().a(sheet.d())
      // Nothing is snapped when no anchor is found for the current offset.
      if (settled != null) {
        val position = sheet.c().e(settled)
        // Snap the current value only when the offset sits on the closest anchor.
        if (abs(sheet.d() - position) < 0.5f) {
          sheet.c.setValue(settled)
          sheet.g(settled)
        }
      }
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
    10 -> run {
      val store = arg1 as I_2
      // A failed read becomes a V_2 state instead of propagating.
      val state: e0_2 = try {
        I_2.g(store, true) as e0_2
      } catch (t: Throwable) {
        V_2(store.h().a(), t)
      }
      dd.j_2(state, java.lang.Boolean.TRUE)
    }
    else -> run {
      val inputState = arg0 as t0.o_2
      androidx.compose.material3.internal.a_2.a(t0.i(inputState, 3), t0.k_2(arg1 as bb.F_2, inputState, null))
      Unit
    }
  }
}
