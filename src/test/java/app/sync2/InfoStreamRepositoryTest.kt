/*
 * Drives InfoStreamRepository over a SettingsRepository backed by an AppStateStore with a fresh
 * AES key. Adding streams fills the infoStreams state; markNewInfoStreams stores a viewed time in
 * the settings and leaves only the stream dated after now flagged as new; fetchInfoStreams then
 * empties the list and clears that stored time.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.messaging.AppStateStore
import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import java.time.Instant
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoStreamRepositoryTest {
    private val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()

    private fun stream(id: String, at: Instant) = InfoStreamDto(id, at, "news", "t", "c", true)

    @Test
    fun viewingStoresTheTimeAndMarksPastStreamsSeen_clearingResetsBoth() = runBlocking {
        val settings = SettingsRepository(
            ApplicationProvider.getApplicationContext<Context>(),
            AppStateStore({ key }, Json, AppSettings(), AppSettings.serializer())
        )
        val repository = InfoStreamRepository(settings)
        // One minute in the past and one hour ahead, so each falls clearly on its own side of the
        // viewed time stored during the test.
        val old = stream("a", Instant.now().minusSeconds(60))
        val future = stream("b", Instant.now().plusSeconds(3600))
        // a repeat of an entry already held is dropped
        repository.addInfoStreams(arrayListOf(old, future))
        repository.addInfoStreams(arrayListOf(old))
        assertEquals(listOf("a", "b"), repository.infoStreams.value.map { it.id })

        repository.markNewInfoStreams()
        assertEquals(listOf(false, true), repository.infoStreams.value.map { it.isNew })
        assertNotNull(settings.fetchSettings().infoStreamViewedTimestamp)

        // Called after marking, it has to both empty the held list and remove the stored viewed
        // time.
        repository.fetchInfoStreams()
        assertEquals(emptyList<InfoStreamDto>(), repository.infoStreams.value)
        assertNull(settings.fetchSettings().infoStreamViewedTimestamp)
    }
}
