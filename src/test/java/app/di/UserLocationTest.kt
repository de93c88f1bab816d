package app.di

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Location: while the home screen shows, the app's view model reads the device's position (Play services' fused
 * provider, stood in by stubs/playlocation over the location host) into the app state, where a new geofence takes
 * its centre from.
 */
@RunWith(RobolectricTestRunner::class)
class UserLocationTest {

    @Test
    fun theHomeScreenPutsTheDevicePositionIntoTheAppState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.137; longitude = 11.575; time = 1 })
        val c = AppComponent(ApplicationContextModule(app))
        AppViewModel(
            c.bluetoothStateReceiver.get(), scroll.gesture.BridgeUseCase(app), c.notificationHelper.get(),
            c.vibrationController.get() as com.bravenex.ralsarix.manager.VibrationController,
            c.connectionSoundPlayer.get() as com.bravenex.ralsarix.manager.ConnectionSoundPlayer,
            c.appStateHolder.get(), c.appLifecycle.get(), c.lockDeviceRepository2.get(),
        )
        c.appLifecycle.get().mainScreenDisplayed.value = true
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (c.appStateHolder.get().getState().userLocation != null) break
            Thread.sleep(100)
        }
        assertEquals(LatLng(48.137, 11.575), c.appStateHolder.get().getState().userLocation)
    }
}
