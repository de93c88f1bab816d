/*
 * Checks that an InvitationData put into an Intent as a Parcelable extra comes back equal after
 * the extras are written to a Parcel and read back.
 */
package com.bravenex.ralsarix.usecase

import android.content.Intent
import app.input.Tariff2
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvitationDataTest {

    @Test
    fun invitationTravelsInAnIntent() {
        val data = InvitationData("aW52aXRl", Tariff2.Premium)
        val intent = Intent().putExtra("invitation", data)
        // Rewinding to position 0 and reading with InvitationData's class loader lets the extra be
        // rebuilt from the marshalled bytes.
        val bundle = android.os.Parcel.obtain().run {
            writeBundle(intent.extras)
            setDataPosition(0)
            readBundle(InvitationData::class.java.classLoader)!!
        }

        assertEquals(data, IntentCompat.getParcelableExtra(Intent().putExtras(bundle), "invitation", InvitationData::class.java))
    }
}
