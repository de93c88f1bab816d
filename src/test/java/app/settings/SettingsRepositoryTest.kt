/*
 * Builds a SettingsRepository over an AppStateStore given a freshly generated 128-bit AES key, and
 * checks that incrementTimesLocked returns the running count and that fetchSettings shows it in
 * appRatingData.
 */
package app.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.messaging.AppStateStore
import com.bravenex.ralsarix.core.dto.AppSettings
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own random key.
     */
    private val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()

    @Test
    fun timesLockedIsCountedAndStoredSettingsGetAVersion() = runBlocking {
        val repository = SettingsRepository(
            ApplicationProvider.getApplicationContext<Context>(),
            AppStateStore({ key }, Json, AppSettings(), AppSettings.serializer())
        )
        // The count starts from the default AppSettings, so the first call returns 1.
        assertEquals(1, repository.incrementTimesLocked())
        assertEquals(2, repository.incrementTimesLocked())

        val settings = repository.fetchSettings()
        assertEquals(2, settings.appRatingData.timesLocked)
        // the migration gives settings without a version the current one
        assertEquals(1, settings.version)
    }
}
