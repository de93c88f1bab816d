/*
 * Covers a lock user's Parcel round trip, where the byte-array keys must compare by content. It
 * also covers the secret hash, which applies SHA-256 only to a ten-byte secret and returns a
 * secret of any other length as it is.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockUserTest {

    /**
     * Only the secret varies; the 16-byte key holds the values 0 to 15.
     */
    private fun user(secret: ByteArray) = LockUser(3, "Anna", ByteArray(16) { it.toByte() }, secret, XLUserLevel.Admin, XLUserFlags(5), 7, "S-1")

    @Test
    fun parcelRoundTripKeepsKeysByContent() {
        val user = user(ByteArray(10) { 9 })
        val parcel = Parcel.obtain()
        parcel.writeParcelable(user, 0)
        parcel.setDataPosition(0)
        // The class loader of LockUser lets the parcel build the concrete type it recorded on
        // writing.
        val read = parcel.readParcelable<LockUser>(LockUser::class.java.classLoader)
        parcel.recycle()
        assertEquals(user, read)
    }

    @Test
    fun onlyATenByteSecretIsHashed() {
        val short = ByteArray(10) { 1 }
        // A ten-byte secret comes back as its 32-byte SHA-256 digest.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(short), user(short).secretHash())
        val full = ByteArray(32) { 2 }
        // A 32-byte secret comes back with the same content, not hashed again.
        assertArrayEquals(full, user(full).secretHash())
    }
}
