package app.accessory.sync2

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.backend.BackendRepository
import app.backend.TestBackend
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.di.ActivityRetainedCImpl
import app.di.AppComponent
import app.di.ServiceModule
import app.location2.LocationStateReceiver
import app.ui3.QrCodeParser
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AuthData
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlock.dto.LockState
import com.polidea.rxandroidble2.RxBleClient
import dagger.hilt.android.internal.modules.ApplicationContextModule
import device.StandInLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 from the details: the lock button's job (CloseLock) runs the lock controller of the SmartX padlock's session,
 * which the app builds for the stored lock over its connection; it locks the open lock (command 0x103).
 */
@RunWith(RobolectricTestRunner::class)
class SmartXLockTest {

    @Test
    fun theSmartXSessionsLockControllerLocksTheLock() = runBlocking {
        val token = TestBackend.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock().also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val id = TestBackend.client(token).let { BackendRepository(it, it) }
            .createAccessRequest("Padlock", code.serial, code.masterAES, code.masterSecretHash, 1, 0).deviceId
        val c = AppComponent(ApplicationContextModule(app))
        c.appSettingsStoreProvider.get().updateSettings { it.copy(authData = AuthData(token, "", "")) }
        ActivityRetainedCImpl(c, ServiceModule(c), SavedStateHandle()).createMainRepository().updateLocalLocks().getOrThrow()
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial)
        session.handleScanResult(found, false)
        session.sendKeyData(code.masterAES, code.masterSecretHash)
        session.open()

        val smartX = c.lockDaoHolder.get().create(c.deviceDaoProvider.get().getDevice(LockId(id))!!, session)

        assertTrue(smartX.accessLog.lock().isSuccess)
        assertEquals(LockState.Locked, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }
}
