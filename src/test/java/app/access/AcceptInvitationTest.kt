package app.access

import android.app.Application
import android.bluetooth.BluetoothManager
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.backend.BackendRepository
import app.backend.TestBackend
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import app.ralsarix.sync.SyncWorker
import app.sync2.SuccessResult
import app.ui3.QrCodeParser
import app.ui3.parseInvitation
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.polidea.rxandroidble2.RxBleClient
import device.StandInLock
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: the owner adds a user to the lock and invites an account to it by e-mail (as the share flow's Send does); the
 * invited account accepts (the backend hands out the invitation package, opened with the e-mail invitations' code),
 * logs in to the lock with the invitation and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptInvitationTest {

    private fun repository(email: String) = TestBackend.client(runBlocking { TestBackend.signIn(email) }).let { BackendRepository(it, it) }

    private suspend fun connected(app: Application, serial: String): LockConnection {
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(serial).first()
        return LockConnection(RxBleClient.create(app), serial).also { it.handleScanResult(found, false) }
    }

    @Test
    fun theInvitedAccountLogsInToTheLockByTheInvitationAndOpensIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock(serial = "XL0105%04d".format(SecureRandom().nextInt(10000))).also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val guestEmail = "guest-${UUID.randomUUID()}@example.org"
        val owner = repository("owner-${UUID.randomUUID()}@example.org")
        val guest = repository(guestEmail)
        val lockId = LockId(owner.createAccessRequest("Door", lock.serial, code.masterAES, code.masterSecretHash, 1, 0).deviceId)

        // The owner's share flow: a user with fresh keys on the lock, registered at the backend, the invitation sent.
        val ownerSession = connected(app, lock.serial)
        ownerSession.sendKeyData(code.masterAES, code.masterSecretHash)
        val key = ByteArray(16).also(SecureRandom()::nextBytes)
        val hash = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))
        val idOnLock = ownerSession.addUser(XLUserFlags(0), XLUserLevel.User, "dummy", key, hash)
        val accessUser = owner.registerAccessUser(lockId, idOnLock, "dummy", XLUserLevel.User, emptyList(), false, key, hash)
        owner.shareAccess(lockId, XLUserLevel.User, emptyList(), false, guestEmail, accessUser)
        ownerSession.releaseResources()

        val shareId = ShareId(guest.fetchLockIds().single().id)
        val data = (SyncWorker(guest, null).acceptInvitation(shareId) as SuccessResult).invitationData
        val invitation = parseInvitation("0000", Base64.decode(data.base64Invitation, Base64.DEFAULT))!!
        assertEquals(lock.serial, invitation.xlSerial)
        val session = connected(app, invitation.xlSerial)
        val response = session.sendInvitation(invitation)
        assertEquals(idOnLock to 0.toShort(), response.userId to response.resultCode)
        session.open()
        assertEquals(LockState.Open, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }
}
