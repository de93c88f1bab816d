/*
 * Checks that CameraQrResult and Resolution survive a trip through a Parcel, the form screen
 * arguments travel in. roundTrip writes a value, rewinds the parcel and rebuilds the value with
 * the type's CREATOR.
 */
package app.camera3

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.camera.Resolution
import com.bravenex.ralsarix.screen.camera.wizard.CameraQrResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraParcelsTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start; without this the creator would read from the end of the
            // written data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel to the pool even when the read throws.
            parcel.recycle()
        }
    }

    @Test
    fun scannedCameraAndStreamResolutionSurviveScreenArguments() {
        val qr = roundTrip(CameraQrResult("ABCD-123456-7890X", "IPC-2"), CameraQrResult.CREATOR)
        assertEquals(listOf("ABCD-123456-7890X", "IPC-2"), listOf(qr.did, qr.model))

        // Uses a preset, so that all three labels carry values that can be compared.
        val hd = Resolution.presets.first { it.width == 1280 && it.height == 720 }
        val back = roundTrip(hd, Resolution.CREATOR)
        assertEquals(listOf(1280, 720), listOf(back.width, back.height))
        // The labels must also survive, not only the size.
        assertEquals(listOf(hd.short, hd.medium, hd.long), listOf(back.short, back.medium, back.long))
    }
}
