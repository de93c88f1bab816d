/*
 * Drives KeylessBannerViewModel against a real SettingsRepository backed by an encrypted
 * AppStateStore that uses a fresh AES key. One test waits for the stored banner flag to reach the
 * view model's liveState. The other turns the flag off and checks both the view model state and
 * the persisted settings.
 */
package app.keyless2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.messaging.AppStateStore
import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.manager.UiStateHolder
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeylessBannerViewModelTest {
    /**
     * A random 128-bit key per test instance, handed to the store through a lambda; it only has to
     * encrypt and decrypt within the same run.
     */
    private val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()

    @Test
    fun bannerIsShownWhenTheSettingsAskForIt() {
        val settings = SettingsRepository(
            ApplicationProvider.getApplicationContext<Context>(),
            AppStateStore({ key }, Json, AppSettings(), AppSettings.serializer())
        )
        val viewModel = KeylessBannerViewModel(settings, UiStateHolder())
        // starts hidden; the stored setting (shown by default) arrives from the settings store
        var tries = 0
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the Robolectric main looper on
        // each pass so posted work that delivers the setting can run. The loop ends early once the
        // banner shows.
        while (!viewModel.liveState.value.showBanner && tries++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, viewModel.liveState.value.showBanner)
    }

    @Test
    fun hidingTheBannerIsStoredAndShown() {
        val settings = SettingsRepository(
            ApplicationProvider.getApplicationContext<Context>(),
            AppStateStore({ key }, Json, AppSettings(), AppSettings.serializer())
        )
        val viewModel = KeylessBannerViewModel(settings, UiStateHolder())
        // updateBannerFlag suspends, hence runBlocking; afterwards both the in-memory state and a
        // blocking read of the stored settings must see false.
        runBlocking { viewModel.updateBannerFlag(false) }
        assertEquals(false, viewModel.liveState.value.showBanner)
        assertEquals(false, settings.getSettingsBlocking().showKeylessInAppBanner)
    }
}
