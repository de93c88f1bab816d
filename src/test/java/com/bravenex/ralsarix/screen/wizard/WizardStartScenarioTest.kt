/*
 * Tests that WizardStartScenario.Lock reads back as the same object, and that its creator consumes
 * exactly what writeToParcel wrote.
 */
package com.bravenex.ralsarix.screen.wizard

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WizardStartScenarioTest {

    @Test
    fun lockScenarioReadsBackItselfAndLeavesTheParcelInStep() {
        val parcel = Parcel.obtain()
        WizardStartScenario.Lock.writeToParcel(parcel, 0)
        // A string written after the scenario. Reading it back as "next" shows that the creator
        // stopped where Lock's data ended.
        parcel.writeString("next")
        parcel.setDataPosition(0)
        assertSame(WizardStartScenario.Lock, WizardStartScenario.Lock.CREATOR.createFromParcel(parcel))
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}
