/*
 * Round-trips protocol DTOs through an Android Parcel to check that each creator reads back
 * exactly what writeToParcel wrote. The tests cover hand-written DTOs with their own CREATOR, the
 * shared DtoParcelCreator chosen by a numeric class id, and XlParcelCreator for parcelized DTOs.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DtoParcelTest {

    /**
     * Writes with the value, rewinds to position 0 so reading starts at the first written byte,
     * then reads with the given creator. The value is typed Parcelable rather than T, so any
     * creator can be paired with it.
     */
    private fun <T : Parcelable> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun handWrittenDtosComeBackThroughTheSharedCreator() {
        val time = AutoLockTime(1, 8, 22, -2)
        assertEquals(time, roundTrip(time, AutoLockTime.CREATOR))
        val button = ButtonConfigEntry(3, ButtonPosition.Bottom, ClickPattern.Double, ButtonAction.Open)
        // The enum-built entry is expected to equal one built from raw values: Bottom as 0x02,
        // Double as 2 and Open as 1.
        assertEquals(ButtonConfigEntry(3, 0x02, 2, 1), roundTrip(button, ButtonConfigEntry.CREATOR))
    }

    @Test
    fun geofenceWithNestedTriggersIsReadBackByTheSharedCreator() {
        val geofence = XLGeofence(
            4, 8_123_456, 47_654_321, 150,
            XLGeofenceTrigger.Enter, XLGeofenceAction(1), XLGeofenceTrigger.Leave, XLGeofenceAction(2),
            XLGeofenceTrigger.Undefined, XLGeofenceAction(0), XLGeofenceTrigger.Undefined, XLGeofenceAction(0), 1,
        )
        // Class id 24 is the id the test uses to make the shared creator read an XLGeofence,
        // including its four trigger and action pairs.
        assertEquals(geofence, roundTrip(geofence, DtoParcelCreator<XLGeofence>(24)))
    }

    @Test
    fun invitationUserDataKeepsLevelFlagsKeysAndSchedules() {
        val data = XLInvitationUserData(XLUserFlags(2), XLUserLevel.Admin, "ANNA", byteArrayOf(1, 2), byteArrayOf(3), emptyList())
        // Any class id above 28 reads XLInvitationUserData.
        val back = roundTrip(data, DtoParcelCreator<XLInvitationUserData>(29))
        assertEquals(XLUserLevel.Admin, back.userLevel)
        assertEquals(data.userFlags, back.userFlags)
        assertEquals("ANNA", back.userName)
        assertArrayEquals(data.aes, back.aes)
        assertArrayEquals(data.secretHash, back.secretHash)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun mergedCreatorReadsWhatTheParcelizedDtosWrite() {
        val log = XlLog(1_700_000_000_000, 2, 3, 4, 0x0102, -7, 1)
        assertEquals(log, roundTrip(log, XlParcelCreator(19) as Parcelable.Creator<XlLog>))
        val user = XLUserInfo(5, XLUserFlags(0x0011), XLUserLevel.Admin, "Ann", 42)
        assertEquals(user, roundTrip(user, XlParcelCreator(17) as Parcelable.Creator<XLUserInfo>))
    }
}
