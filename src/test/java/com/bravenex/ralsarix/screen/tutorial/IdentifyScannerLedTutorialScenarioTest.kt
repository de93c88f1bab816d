/*
 * Tests that LowBatteryOfLock comes back from a Parcel as the same object and gives its own
 * tutorial page texts.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentifyScannerLedTutorialScenarioTest {

    @Test
    fun scenarioSurvivesTheParcelAndPicksItsOwnPage() {
        val parcel = Parcel.obtain()
        // The finally block recycles the parcel even if reading fails. The test's class loader
        // lets readParcelable find the scenario's creator.
        val restored = try {
            parcel.writeParcelable(IdentifyScannerLedTutorialScenario.LowBatteryOfLock, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            parcel.readParcelable<IdentifyScannerLedTutorialScenario>(javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
        // assertSame means reading returns this very object, not an equal copy.
        assertSame(IdentifyScannerLedTutorialScenario.LowBatteryOfLock, restored)

        // The page's headline, body and overline are each compared with a string resource.
        val page = restored.getPage()
        assertEquals(Text.Resources(R.string.low_battery_title), page.headline)
        assertEquals(Text.Resources(R.string.tutorial_scanner_led_low_battery_of_lock_body), page.body)
        assertEquals(Text.Resources(R.string.tutorial_title), page.overline)
    }
}
