/*
 * Writes a lock bound for the bridge into a Parcel and reads it back. It then checks that the
 * remote user count leaves out the accessory's address.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import com.bravenex.ralsarix.core.database.LockId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectedLockToBridgeTest {

    @Test
    fun parcelRoundTripKeepsUsersAndCountsOnlyRemoteOnes() {
        val lock = ConnectedLockToBridge(
            LockId("lock-1"), "Front door", "S-1",
            listOf(AccessUserEmail("anna@mail.test"), AccessUserEmail("AB0123456789ABCDEF@example.com"), AccessUserEmail("ben@mail.test")),
        )
        val parcel = Parcel.obtain()
        lock.writeToParcel(parcel, 0)
        // The read must start from position 0, where the data was written; otherwise the creator
        // would read past it.
        parcel.setDataPosition(0)
        val read = ConnectedLockToBridge.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Equality here needs the user list to come back in the same order with the same
        // addresses.
        assertEquals(lock, read)
        // The accessory's dummy address is not a remote user.
        assertEquals(2, read.remoteUserCount)
    }
}
