/*
 * Exercises LocationStateReceiver against Robolectric's shadow LocationManager. Both providers are
 * disabled before the receiver is built, so its locationState starts false. The receiver must
 * re-read provider state only on PROVIDERS_CHANGED_ACTION: it turns true when the network provider
 * alone is enabled and false again once that provider is disabled.
 */
package app.location2

import android.app.Application
import android.content.Intent
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationStateReceiverTest {

    @Test
    fun providerChangesAreFollowedAndOtherActionsIgnored() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Built while both providers are off, so the first assertion below expects false.
        val receiver = LocationStateReceiver(app)

        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The network provider is already on at this point, so a false result shows that an
        // unrelated action does not trigger a re-check.
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(false, receiver.locationState.value)

        receiver.onReceive(app, Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertEquals(true, receiver.locationState.value)

        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        receiver.onReceive(app, Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertEquals(false, receiver.locationState.value)
    }
}
