/*
 * Runs invitation flows end to end against the test backend and a StandInLock installed into the
 * Robolectric application. Random suffixes give each run new accounts and a new lock serial. In
 * both tests the owner registers the lock, logs in over Bluetooth with the master key, adds a user
 * with random key data, registers that user at the backend and shares it by e-mail. The first test
 * logs the guest in to the lock with the decoded invitation and opens the lock. The second carries
 * a schedule block through the share session and the lock to the owner's backend user list.
 */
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
import app.navigation.ScreenNavigator
import app.ui3.parseInvitation
import app.accessory.ui.addSchedule
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.polidea.rxandroidble2.RxBleClient
import device.StandInLock
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.ScheduleContractHolder

/**
 * The owner adds a user to the lock and invites an account to it by e-mail (as the share flow's Send does); the
 * invited account accepts (the backend hands out the invitation package, opened with the e-mail invitations' code),
 * logs in to the lock with the invitation and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptInvitationTest {

    /**
     * Each call signs in a new account, blocking until it is done. The same client serves as both
     * arguments of BackendRepository.
     */
    private fun repository(email: String) = TestBackend.client(runBlocking { TestBackend.signIn(email) }).let { BackendRepository(it, it) }

    /**
     * first() suspends until the scan flow yields a result for this serial, so the StandInLock
     * must be installed beforehand. handleScanResult binds that result to the connection before it
     * is returned.
     */
    private suspend fun connected(app: Application, serial: String): LockConnection {
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(serial).first()
        return LockConnection(RxBleClient.create(app), serial).also { it.handleScanResult(found, false) }
    }

    @Test
    fun theInvitedAccountLogsInToTheLockByTheInvitationAndOpensIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Four random digits, zero-padded, follow "XL0105"; for example, 42 gives XL01050042.
        val lock = StandInLock(serial = "XL0105%04d".format(SecureRandom().nextInt(10000))).also { it.install(app) }
        // parseQrCode may return null. The !! fails the test there, and the parsed code supplies
        // the master AES key and secret hash.
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val guestEmail = "guest-${UUID.randomUUID()}@example.org"
        val owner = repository("owner-${UUID.randomUUID()}@example.org")
        val guest = repository(guestEmail)
        // The backend's deviceId for the new lock becomes the LockId used in every later backend
        // call.
        val lockId = LockId(owner.createAccessRequest("Door", lock.serial, code.masterAES, code.masterSecretHash, 1, 0).deviceId)

        // The owner's share flow: a user with fresh keys on the lock, registered at the backend, the invitation sent.
        val ownerSession = connected(app, lock.serial)
        // The session logs in with the master key first, so addUser runs as master.
        ownerSession.sendKeyData(code.masterAES, code.masterSecretHash)
        // Random 16-byte user key. The secret hash is SHA-256 of 10 random bytes, so 32 bytes.
        val key = ByteArray(16).also(SecureRandom()::nextBytes)
        val hash = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))
        // The user id the lock assigns is registered at the backend and later compared with the
        // guest's login result.
        val idOnLock = ownerSession.addUser(XLUserFlags(0), XLUserLevel.User, "dummy", key, hash)
        val accessUser = owner.registerAccessUser(lockId, idOnLock, "dummy", XLUserLevel.User, emptyList(), false, key, hash)
        // The empty list means the shared access has no time blocks.
        owner.shareAccess(lockId, XLUserLevel.User, emptyList(), false, guestEmail, accessUser)
        // The owner's connection is released before the guest connects to the same lock.
        ownerSession.releaseResources()

        // single() fails unless the guest sees exactly one lock, the one shared with it.
        val shareId = ShareId(guest.fetchLockIds().single().id)
        // The cast fails the test on any result other than SuccessResult.
        val data = (SyncWorker(guest, null).acceptInvitation(shareId) as SuccessResult).invitationData
        // The Base64 package is decoded and opened with the fixed e-mail invitation code named in
        // the class comment.
        val invitation = parseInvitation("0000", Base64.decode(data.base64Invitation, Base64.DEFAULT))!!
        assertEquals(lock.serial, invitation.xlSerial)
        val session = connected(app, invitation.xlSerial)
        val response = session.sendInvitation(invitation)
        // One assertion checks both the lock-side user id and result code 0 as a pair.
        assertEquals(idOnLock to 0.toShort(), response.userId to response.resultCode)
        session.open()
        // A status read after open must report the lock as Open.
        assertEquals(LockState.Open, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }

    @Test
    fun aTemporaryAccessCarriesItsTimeBlockToTheLockAndToTheOwnersUserList() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock(serial = "XL0105%04d".format(SecureRandom().nextInt(10000))).also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val guestEmail = "guest-${UUID.randomUUID()}@example.org"
        val owner = repository("owner-${UUID.randomUUID()}@example.org")
        val guest = repository(guestEmail)
        val lockId = LockId(owner.createAccessRequest("Door", lock.serial, code.masterAES, code.masterSecretHash, 1, 0).deviceId)

        // The schedule editor saves through its contract: the share flow's time blocks keep the new block.
        val session = ShareAccessSessionStore().apply { sessionState = MutableStateFlow(ShareAccessSession.Data(lockId, "Door", lock.serial, false, false)) }
        val contract = ScheduleContractHolder()
        // The view model is built only to link the session to the contract. The instance itself is
        // not kept.
        ScheduleShareAccessViewModel(ScreenNavigator(), session, StringResolver(app), contract)
        // A new block named "Schedule 1" on week days 0 and 2.
        val block = ScheduleDto.createNew().copy(name = "Schedule 1", weekDays = setOf(0, 2))
        contract.getContract().saveSchedule(block, false)
        // Saving through the contract must leave exactly this block in the session's time blocks.
        assertEquals(listOf(block), session.sessionData.accessTimeBlocks)

        // Send, as createAccessUser does: the user and its block on the lock, then at the backend with the lock's ids.
        val ownerSession = connected(app, lock.serial)
        ownerSession.sendKeyData(code.masterAES, code.masterSecretHash)
        val key = ByteArray(16).also(SecureRandom()::nextBytes)
        val hash = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))
        val idOnLock = ownerSession.addUser(XLUserFlags(0), XLUserLevel.User, "dummy", key, hash)
        // Each block goes to the lock tied to the new user, so addUser has to come first. The
        // schedule id the lock returns and the user's id are copied into the block.
        val sent = session.sessionData.accessTimeBlocks.map {
            it.copy(idOnLock = ownerSession.addSchedule(XLScheduleZoned.withUserId(it.toXLScheduleZoned(), idOnLock)), userIdOnLock = idOnLock)
        }
        // The backend receives the blocks with the lock's ids, not the editor's originals.
        val accessUser = owner.registerAccessUser(lockId, idOnLock, "dummy", XLUserLevel.User, sent, false, key, hash)
        owner.shareAccess(lockId, XLUserLevel.User, sent, false, guestEmail, accessUser)
        ownerSession.releaseResources()

        // Accepted; the owner's page of the user lists the block as the lock holds it.
        assertTrue(SyncWorker(guest, null).acceptInvitation(ShareId(guest.fetchLockIds().single().id)) is SuccessResult)
        // Finds the shared key whose device user id equals the lock's user id, converted to Int
        // for the comparison.
        val user = owner.fetchSharedKeys(lockId).single { it.deviceUserId == idOnLock.toInt() }
        val listed = owner.fetchAccessUserEntries(lockId, AccessUserId(user.id)).single()
        // The listed entry must carry the lock's schedule id and the block's lock weekday
        // encoding.
        assertEquals(listOf(sent.single().idOnLock!!.toInt(), block.weekdaysXLock.toInt()), listOf(listed.deviceScheduleId, listed.weekdays))
    }
}
