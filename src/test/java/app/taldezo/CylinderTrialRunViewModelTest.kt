/*
 * Checks that CylinderTrialRunViewModel keeps an activation reported while it is still loading the
 * user name. The view model comes from a hand-built component graph whose saved state carries the
 * CylinderTrialRun screen for lock c1.
 */
package app.taldezo

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityRetainedCImpl
import app.di.AppComponent
import app.di.ServiceModule
import app.di.SwitchingProvider
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CylinderTrialRunViewModelTest {

    @Test
    fun anUnlockReportedWhileTheFirstNameLoadsIsKept() {
        val c = AppComponent(ApplicationContextModule(ApplicationProvider.getApplicationContext<Application>()))
        val args = SavedStateHandle(mapOf(Screen.ARGUMENTS_KEY to Screen.CylinderTrialRun(LockId("c1"))))
        val viewModel = SwitchingProvider(c, ActivityRetainedCImpl(c, ServiceModule(c), args), 45).get() as CylinderTrialRunViewModel
        // the lock reports unlocked while the settings are still being read
        viewModel.updateState(viewModel.state.value.copy(isActivated = true, wasActivated = true))
        // Polls up to 50 times, 100 ms apart, about five seconds in all; each round idles the main
        // looper so posted work runs, and the loop stops once a username arrives.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.username != null) break
            Thread.sleep(100)
        }
        // The loaded name must join the state without resetting either activation flag.
        assertEquals(State(isActivated = true, username = "Stranger", wasActivated = true), viewModel.state.value)
    }
}
