/*
 * Maps a backend sharing record onto the stored admin sharing. The user id is wrapped as an access
 * user id, the permission picks the lock user level, and the share status picks the stored state.
 */
package com.bravenex.ralsarix.core.dto

import app.device.SharingFields
import app.input.Permission
import app.input.ShareStatus
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeAdminSharingTest {

    /**
     * Every field except permission and state is fixed, so each case below differs only in those
     * two.
     */
    private fun sharing(permission: Permission, state: ShareStatus) = BridgeAdminSharing.fromSharing(
        SharingFields("s1", "u1", Instant.EPOCH, Instant.EPOCH, "anna", permission, state, null, null))

    @Test
    fun backendSharingMapsRoleAndStateOntoStoredValues() {
        // An admin permission with a live share gives the Admin level and the Accepted state.
        val admin = sharing(Permission.admin, ShareStatus.live)
        assertEquals(AccessUserId("u1"), admin.accessUserId)
        assertEquals(XLUserLevel.Admin, admin.level)
        assertEquals(ShareState.Accepted, admin.state)
        // A temporary permission is a plain user; a revoked and a reverse-pending share are both completed.
        assertEquals(XLUserLevel.User, sharing(Permission.temp, ShareStatus.revoked).level)
        assertEquals(ShareState.Completed, sharing(Permission.temp, ShareStatus.revoked).state)
        assertEquals(ShareState.Completed, sharing(Permission.owner, ShareStatus.reverse_pending).state)
    }
}
