/*
 * Runs the SmartX padlock's device components against a StandInLock installed in the Robolectric
 * application. The path goes from a backend account through local lock sync, BLE scan and key
 * exchange, and then builds the components from the stored device row. connectedSmartX performs
 * every step and returns the components, the live LockConnection and the component graph. Each
 * test then drives the lock through the connection, checks what the components did, and ends by
 * calling releaseResources on the session.
 */
package app.accessory.sync2

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.backend.BackendRepository
import app.backend.TestBackend
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.compose.LockKeylessOpenController
import app.compose.OpenRequests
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
import com.bravenex.xlock.dto.OpenRequestResponse
import com.bravenex.xlockprotocol.dto.XLComponent
import com.polidea.rxandroidble2.RxBleClient
import dagger.hilt.android.internal.modules.ApplicationContextModule
import device.StandInLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SmartX padlock's session as the app builds it for the stored lock over its connection: the details' lock button
 * (its job, CloseLock, runs its lock controller) and the keyless settings (its keyless open controller).
 */
@RunWith(RobolectricTestRunner::class)
class SmartXLockTest {
    companion object {
        /** The account with the padlock on it at the backend (a serial is registered once). */
        private val account: Pair<String, String> by lazy {
            runBlocking {
                val token = TestBackend.signIn()
                val code = QrCodeParser.parseQrCode(StandInLock().qrCode())!!
                // The owner registration sends the parsed master key and secret hash with user id
                // 1 and auth code 0, and keeps only the returned deviceId.
                token to TestBackend.client(token).let { BackendRepository(it, it) }
                    .createAccessRequest("Padlock", code.serial, code.masterAES, code.masterSecretHash, 1, 0).deviceId
            }
        }
    }

    private suspend fun connectedSmartX(): Triple<SmartXDeviceComponents, LockConnection, AppComponent> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock().also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val (token, id) = account
        val c = AppComponent(ApplicationContextModule(app))
        // The token must be in the settings before the main repository is built, so that
        // updateLocalLocks can fetch this account's locks into the local database.
        c.appSettingsStoreProvider.get().updateSettings { it.copy(authData = AuthData(token, "", "")) }
        // getOrThrow makes a failed sync fail here with its cause, instead of later at the
        // getDevice lookup, where the !! would throw without it.
        ActivityRetainedCImpl(c, ServiceModule(c), SavedStateHandle()).createMainRepository().updateLocalLocks().getOrThrow()
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        // Suspends until the first scan result for the QR code's serial arrives.
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial)
        session.handleScanResult(found, false)
        // The scan result is handed to the connection before the key data is sent. Both steps use
        // the master credentials from the QR code.
        session.sendKeyData(code.masterAES, code.masterSecretHash)
        // The device row that the sync stored under the account's id is paired with the open
        // session to build the components; a missing row throws through !!.
        return Triple(c.lockDaoHolder.get().create(c.deviceDaoProvider.get().getDevice(LockId(id))!!, session), session, c)
    }

    @Test
    fun theSmartXSessionsLockControllerLocksTheLock() = runBlocking {
        val (smartX, session) = connectedSmartX()
        // The lock is opened first so the lock controller has a real change to make.
        session.open()

        // Checks both the controller's result and the lock's own status as read back over the
        // connection.
        assertTrue(smartX.accessLog.lock().isSuccess)
        assertEquals(LockState.Locked, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }

    @Test
    fun theKeylessControllerAnswersTheLocksOpenRequestsAndTheSyncReadsTheFirmware() = runBlocking {
        val (smartX, session) = connectedSmartX()

        // The sync reads the component versions from the lock; the assertion expects number 40 for
        // the CM component.
        smartX.deviceInfo.syncDevice()

        assertEquals(40, smartX.deviceInfo.versions.single { it.component == XLComponent.CM }.number)
        // The user tapped the open banner: the lock's next open request is answered with an open.
        (smartX.remoteCommands as LockKeylessOpenController).forceAllowOpen = true
        // The answer is computed for this session's serial and two signal values; with
        // forceAllowOpen set it is expected to be Open.
        assertEquals(OpenRequestResponse.Open, OpenRequests.answer(session.serial, -40.0, -40))
        session.releaseResources()
    }

    @Test
    fun aReadStatusFromOpenToLockedCountsALockAndTheTenthAsksForTheAppRating() = runBlocking {
        val (smartX, session, c) = connectedSmartX()
        val settings = c.appSettingsStoreProvider.get()
        // Nine locks are stored beforehand, so the one lock counted in this test makes ten.
        settings.updateSettings { it.copy(appRatingData = it.appRatingData.copy(timesLocked = 9)) }
        val navigations = java.util.concurrent.atomic.AtomicInteger()
        // Navigation dispatches are counted instead of performed, so the test can see the rating
        // dialog's request.
        c.screenNavigatorProvider.get().dispatcher = { navigations.incrementAndGet() }

        // The statuses are processed partly on the main thread, which this test holds: its looper is run while waiting.
        suspend fun waitFor(done: () -> Boolean) = withTimeout(5000) { while (!done()) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
        session.open()
        session.readStatus()
        // The first read must be processed as Open before the shackle is pushed in; otherwise the
        // second read would not be a change from open to locked.
        waitFor { smartX.deviceInfo.lastLockStatus?.lockState == LockState.Open }
        // StandInLock.inRange must be non-null here, or the !! throws. After the shackle is pushed
        // in, the next status read is expected to report the lock as locked.
        StandInLock.inRange!!.pushShackleIn()
        session.readStatus()

        // The tenth lock (nine stored, this one counted), then the rating dialog's navigation.
        waitFor { navigations.get() > 0 }
        assertEquals(10, settings.fetchSettings().appRatingData.timesLocked)
        // Exactly one navigation: the count reached ten once, and the dialog was requested once.
        assertEquals(1, navigations.get())
        session.releaseResources()
    }
}
