/*
 * Checks that an e-mail share made by one backend account reaches the SharingSyncer cache of the
 * invited account only, after a full synchronization.
 */
package app.sync2

import app.backend.BackendRepository
import app.backend.TestBackend
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** An invitation by e-mail reaches the invited account's invitations cache, which the home screen shows. */
@RunWith(RobolectricTestRunner::class)
class SharingSyncerTest {
    /**
     * The default address embeds a random UUID, so each call without an argument signs in a fresh
     * account.
     */
    private fun repository(email: String = "u${UUID.randomUUID()}@example.org") =
        TestBackend.client(runBlocking { TestBackend.signIn(email) }).let { BackendRepository(it, it) }

    /**
     * getOrThrow makes a failed synchronization fail the test rather than yield an empty list.
     */
    private fun invitations(repository: BackendRepository) =
        SharingSyncer(repository, StateHolder()).also { runBlocking { it.synchronizeAllSharings().getOrThrow() } }.cache.state.value as List<*>

    @Test
    fun anInvitationReachesOnlyTheInvitedAccount() {
        val serial = "SN-${UUID.randomUUID()}"
        val invited = "max-${UUID.randomUUID()}@example.org"
        val owner = repository()
        // The random serial keeps this lock apart from those of other runs; its deviceId is the id
        // used for sharing and for reading pending invites.
        val lock = LockId(runBlocking { owner.createAccessRequest("Front door", serial, byteArrayOf(1), byteArrayOf(2), 1, 7) }.deviceId)
        runBlocking { owner.shareAccess(lock, XLUserLevel.User, emptyList(), true, invited, null) }

        val shown = invitations(repository(invited))
        assertEquals(listOf("Front door" to serial), shown.map { (it as EmailInvitation).let { i -> i.lockName to i.serial } })
        assertEquals(runBlocking { owner.fetchPendingInvites(lock) }.map { ShareId(it.id) }, shown.map { (it as EmailInvitation).shareId })
        // A third, fresh account must see no invitation.
        assertEquals(emptyList<Any>(), invitations(repository()))
    }
}
