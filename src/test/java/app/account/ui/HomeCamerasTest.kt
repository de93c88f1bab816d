/*
 * Builds the component graph on the Robolectric application and stores one camera directly through
 * the camera DAO. It then gets the home view model and checks that its first load turns that row
 * into a single camera card. The load runs on the view model's scope, so the test idles the main
 * looper in a polling loop until the card state fills.
 */
package app.account.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityRetainedCImpl
import app.di.AppComponent
import app.di.ServiceModule
import app.di.SwitchingProvider
import app.sync2.insertCameras
import camera.CameraItemStatus
import camera.CameraListItem
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's first load lists the stored cameras on the cards that home draws (cameraNameState). */
@RunWith(RobolectricTestRunner::class)
class HomeCamerasTest {

    @Test
    fun homeListsTheStoredCameraNotYetConnected() {
        val c = AppComponent(ApplicationContextModule(ApplicationProvider.getApplicationContext<Application>()))
        val cameras = c.cameraDao.get()
        val garden = CameraEntity(CameraId("c1"), "Garden", "CAMS-000001-STAND", "123456", null, "IPC-StandIn", null, null, emptyList(), true)
        // The insert runs on the IO dispatcher inside a suspending write transaction on the DAO's
        // database. runBlocking makes sure the row exists before the view model starts loading.
        runBlocking(Dispatchers.IO) { performSuspending(cameras.database, false, true) { cameras.insertCameras(it, listOf(garden)) } }
        // The provider's result is cast to DeviceListViewModel; any other type fails the test with
        // a ClassCastException.
        val home = SwitchingProvider(c, ActivityRetainedCImpl(c, ServiceModule(c), SavedStateHandle()), 46).get() as DeviceListViewModel

        home.viewModelScope.launch { home.loadDevices() }
        // Up to 50 rounds of 100 ms, about five seconds in all; if the state is still empty after
        // that, single() below throws.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (home.cameraNameState.value.isNotEmpty()) break
            Thread.sleep(100)
        }

        val card = home.cameraNameState.value.single() as CameraListItem
        // The stored camera has not been connected, so its card is expected to show Disconnected
        // with reconnecting false.
        assertEquals("Garden" to CameraItemStatus.Disconnected(reconnecting = false), card.camera.name to card.status)
    }
}
