package com.bravenex.xlock

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.polidea.rxandroidble2.RxBleClient
import device.StandInSplice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Geofences on the lock's side: a geofence around a position with the alarm on entering it, as the geofence screen's save
 * hands it to the Splice (GeofenceEntity.toXLGeofence, createGeofence), is stored there under the id the lock gives
 * and read back; the tracking mode set to geofence is read back too; a deleted geofence is gone; one switched off
 * is stored off.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceLockTest {

    @Test
    fun spliceStoresTheGeofenceAndTrackingModeTheAppWrites() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val splice = StandInSplice().also { it.install(app) }
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(splice.lock.serial).first()
        val session = LockConnection(RxBleClient.create(app), splice.lock.serial)
        session.handleScanResult(found, false)
        session.sendKeyData(splice.lock.aesKey, splice.lock.secretHash) // its master user's keys

        session.setTrackingMode(XLTrackingMode.Geofence)
        assertEquals(XLTrackingMode.Geofence, session.readTrackingMode())
        val rules = GeofenceRules.from(XLGeofenceTrigger.Enter, XLGeofenceAction(3))
        val fence = GeofenceEntity(GeofenceId(""), 0, LockId("splice"), "Home", 48.137, 11.575, 60000.0, rules, true).toXLGeofence()
        val created = session.createGeofence(fence)
        assertEquals(listOf(fence.copy(id = created.id)), session.readGeofenceList())
        session.deleteGeofence(created.id)
        assertEquals(emptyList<Any>(), session.readGeofenceList())
        val off = session.createGeofence(GeofenceEntity(GeofenceId(""), 0, LockId("splice"), "Away", 48.137, 11.575, 60000.0, rules, false).toXLGeofence())
        assertEquals(0.toByte(), session.readGeofenceList().single { it.id == off.id }.flags)
        session.releaseResources()
    }
}
