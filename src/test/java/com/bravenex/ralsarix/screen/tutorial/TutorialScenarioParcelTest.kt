/*
 * Tests that the measure cylinder and mount scenarios survive writeParcelable and readParcelable.
 * Wizard variants keep their QR code and flag. Settings variants come back as the same object.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.loxeris.MountLoxerisScenario
import com.bravenex.xlockprotocol.dto.XLQrCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialScenarioParcelTest {

    /**
     * A QR code with distinct one-byte arrays and version 2. Its serial and version are the fields
     * checked after the round trip.
     */
    private val qrCode = XLQrCode(
        "qr", "SER-123", byteArrayOf(1), byteArrayOf(2), byteArrayOf(3), byteArrayOf(4), byteArrayOf(5), byteArrayOf(6), 2,
    )

    /**
     * reified T supplies the class loader for readParcelable. The return inside try still runs
     * finally, so the parcel is always recycled.
     */
    private inline fun <reified T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(T::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun wizardScenariosKeepQrCodeAndFlagAcrossTheParcel() {
        // The type argument is the base type. The concrete Wizard class is rebuilt from the class
        // name that writeParcelable stores in the parcel.
        val cylinder = roundTrip<MeasureCylinderScenario>(MeasureCylinderScenario.Wizard(qrCode, true))
        assertTrue(cylinder is MeasureCylinderScenario.Wizard)
        cylinder as MeasureCylinderScenario.Wizard
        assertEquals("SER-123", cylinder.qrCode.serial)
        assertTrue(cylinder.confirmed)

        val loxeris = roundTrip<MountLoxerisScenario>(MountLoxerisScenario.Wizard(qrCode, false)) as MountLoxerisScenario.Wizard
        assertEquals(2, loxeris.qrCode.version)
        // A false flag also survives the round trip.
        assertEquals(false, loxeris.enabled)
    }

    @Test
    fun settingsScenariosComeBackAsTheSameObject() {
        // assertSame shows that each Settings variant reads back as the object itself.
        assertSame(MeasureCylinderScenario.Settings, roundTrip<MeasureCylinderScenario>(MeasureCylinderScenario.Settings))
        assertSame(MountLoxerisScenario.Settings, roundTrip<MountLoxerisScenario>(MountLoxerisScenario.Settings))
    }
}
