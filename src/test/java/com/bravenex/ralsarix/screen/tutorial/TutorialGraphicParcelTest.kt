/*
 * Tests that each tutorial graphic written to a Parcel is read back equal by its own creator, and
 * that the creator reads exactly the bytes that were written.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialGraphicParcelTest {

    /**
     * Writes with writeToParcel, rewinds, then reads with the given creator. dataPosition equals
     * dataSize only when the creator read everything, so a field left unread fails the check.
     */
    private fun <T : Parcelable> roundTrip(graphic: T, creator: Parcelable.Creator<out T>): T {
        val parcel = Parcel.obtain()
        graphic.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = creator.createFromParcel(parcel)
        assertEquals("creator read all that was written", parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
        return back
    }

    @Test
    fun creatorsReadTheGraphicsTheTutorialPagesWrite() {
        val image = TutorialGraphic.Image(7, fillWidth = false, maximizeEnabled = true)
        assertEquals(image, roundTrip(image, ImageCreator()))
        val lottie = TutorialGraphic.Lottie(9, loop = true)
        assertEquals(lottie, roundTrip(lottie, LottieCreator()))
        // None writes no visible fields, but its creator must still read to the end of what was
        // written.
        assertEquals(TutorialGraphic.None, roundTrip(TutorialGraphic.None, NoneCreator()))
    }
}
