/*
 * Round-trips app, camera and library objects through an Android Parcel with their creators and
 * checks the fields that come back. roundTrip also requires the read to consume the whole parcel.
 * A creator that reads fewer values than were written therefore fails, even when the checked
 * fields match.
 */
package parcel.creators

import android.os.Parcel
import android.os.Parcelable
import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import com.bravenex.ralsarix.app.AppState
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.StationCamera
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.xlockprotocol.dto.XLProduct
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {

    /**
     * Recycling happens in finally, so the parcel is released even when the creator throws or the
     * size assertion fails.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // A dataPosition equal to dataSize means every written byte was read.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun cameraDtoWithSessionValuesComesBackWhole() {
        // Nulls sit among the set values, so the test covers nullable fields written and read in
        // order between non-null ones.
        val camera = CameraDto(
            CameraId("cam-1"), "Garden", "DID-1", "secret", "C100", null, "1.2.3.4", null,
            AuthorizationState.Authorized, 2, hashSetOf("ptz", "light"), 2048L, 15, null, 3, null,
            "Europe/Berlin", true, CameraRotation.values().last(), false, null, 1, null, true, false,
            listOf(StationCamera("Door", "S1", 4)), 80,
        )
        val back = roundTrip(camera, CameraDto.CREATOR)
        assertEquals(CameraId("cam-1"), back.id)
        assertEquals(listOf("Garden", "DID-1", "secret", "C100"), listOf(back.name, back.did, back.password, back.model))
        assertNull(back.firmwareVersion)
        assertEquals(AuthorizationState.Authorized, back.connectionStatus)
        assertEquals(setOf("ptz", "light"), back.features)
        assertEquals(listOf<Any?>(2048L, 15, null, 3), listOf(back.bps, back.fps, back.loggedInUserCount, back.videoQuality))
        assertEquals(listOf<Any?>(true, CameraRotation.values().last(), false, null, 1, null, true, false),
            listOf(back.daylight, back.streamState, back.audioEnabled, back.isRecording, back.mode, back.isAlarming, back.intercomEnabled, back.lightEnabled))
        // the station camera's channel is written before its names and must land in channel again
        assertEquals(listOf(StationCamera("Door", "S1", 4)), back.stationCameras)
        assertEquals(80, back.batteryLevel)
    }

    @Test
    fun appStateKeepsItsFlagsAndLocation() {
        // AppState is compared with equals, so its flags, location and product must all survive.
        val state = AppState(true, LatLng(52.5, 13.4), false, true, XLProduct.Unknown)
        assertEquals(state, roundTrip(state, AppState.CREATOR))
    }

    @Test
    fun libraryKindsGoThroughTheLibraryCreator() {
        val message = RemoteMessage.Builder("to@fcm").addData("k", "v").build()
        @Suppress("UNCHECKED_CAST")
        val back = roundTrip(message, ParcelCreators(17) as Parcelable.Creator<RemoteMessage>)
        // Only the data map is checked after the round trip.
        assertEquals("v", back.data["k"])
    }
}
