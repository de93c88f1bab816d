/*
 * Casts GeocodeLocationSuspend to a suspend lambda on CoroutineScope and runs it against the
 * geocoder of a BridgeUseCase, whose Robolectric shadow supplies the addresses. The first address
 * is the result; an empty list ends in a NullPointerException with a fixed message prefix.
 */
package app.ralsarix.repository

import android.location.Address
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scroll.gesture.BridgeUseCase
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GeocodeLocationSuspendTest {

    @Test
    fun givesTheFirstAddressOfTheFixAndFailsWhenThereIsNone() = runBlocking {
        val useCase = BridgeUseCase(ApplicationProvider.getApplicationContext())
        val location = Location("gps").apply { latitude = 48.14; longitude = 11.58 }
        val first = Address(Locale.GERMANY).apply { locality = "Munich" }
        // A second address is added so that assertSame shows the first one is picked.
        shadowOf(useCase.geocoder).setFromLocation(listOf(first, Address(Locale.GERMANY)))
        @Suppress("UNCHECKED_CAST")
        val geocode = GeocodeLocationSuspend(useCase, location, null) as suspend CoroutineScope.() -> Address

        assertSame(first, geocode())

        shadowOf(useCase.geocoder).setFromLocation(emptyList())
        // The same lambda now fails, so each call queries the geocoder again rather than keeping
        // the earlier address.
        val error = assertThrows(NullPointerException::class.java) { runBlocking { geocode() } }
        assertTrue(error.message!!.startsWith("Failed to geocode location"))
    }
}
