package firmware

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.backend.TenantHeaderInterceptor
import app.backend.TestBackend
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.camera.Version
import app.device2.LockComponentBase
import app.location2.LocationStateReceiver
import app.ralsarix.sync.SyncWorker
import app.ui3.QrCodeParser
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlock.readVersions
import com.bravenex.xlockprotocol.bluetooth.BlCommands
import com.polidea.rxandroidble2.RxBleClient
import device.StandInLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The firmware list (at -Dfirmware.url, the backend stand-in here) offers a newer version of a component than
 * the lock reports (command 395); the app downloads the image, switches to the owner context with the lock card's keys
 * and sends the image (command 387, its progress published to 100 %); the lock then reports the new version.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @Test
    fun newerListedFirmwareIsDownloadedAndSentToTheLock() = runBlocking {
        System.setProperty("firmware.url", TestBackend.server.url.removeSuffix("graphql") + "files/firmware_v2.json")
        // The JSON codec and the app's HTTP client (with its backend interceptor), as AppComponent.setupViewModel builds them.
        val worker = SyncWorker(Json, OkHttpClient.Builder().addInterceptor(TenantHeaderInterceptor()).build())
        val lock = StandInLock(StandInLock.serialOf("SmartX8078")) // the model the list has a firmware for
        val update = worker.fetchFirmwareList(lock.serial)!!.single() as FirmwareUpdate

        val app = ApplicationProvider.getApplicationContext<Application>()
        val code = QrCodeParser.parseQrCode(lock.also { it.install(app) }.qrCode())!!
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial).apply { handleScanResult(found, false) }
        session.sendKeyData(code.masterAES, code.masterSecretHash)
        suspend fun version() = session.readVersions().single { it.component == update.component && it.type == update.type }
        assertTrue(Version(update.version).compareSegments(Version(version().versionString)) > 0)

        val commands = FirmwareCommands(session, object : LockComponentBase(1) {})
        commands.sendBytes(1, code.masterAES, code.ownerSecretHash) // the owner context, as ControllerImpl.updateFirmware takes it
        commands.updateFirmwareBytes(worker.downloadFirmware(update.url))
        assertEquals(BlCommands.CMD_FIRMWARE_UPDATE to 100, session.progressFlow.replayCache.last())
        assertEquals(update.version, version().versionString)
        session.releaseResources()
    }
}
