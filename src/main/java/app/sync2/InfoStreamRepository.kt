/*
 * Keeps info-stream entries in an in-memory state flow and ties their new flag to a viewed
 * timestamp held in settings; fetchInfoStreams clears both, and markNewInfoStreams stores the
 * current time and reflags every held entry against it.
 */
package app.sync2

import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InfoStreamRepository(val dataStore: SettingsRepository) {
    val infoStreams = MutableStateFlow(emptyList<InfoStreamDto>())

    /** The held entries as a flow, under the name the device list collects them by. */
    val flow: StateFlow<List<InfoStreamDto>> get() = infoStreams

    fun addInfoStreams(newInfoStreams: ArrayList<InfoStreamDto>) {
        // Held entries stay ahead of the added ones, and distinct keeps only the first of any
        // equal entries.
        infoStreams.value = (infoStreams.value + newInfoStreams).distinct()
    }

    suspend fun fetchInfoStreams() {
        infoStreams.value = emptyList()
        dataStore.updateSettings { oldSettings ->
            oldSettings.copy(infoStreamViewedTimestamp = null)
        }
    }

    suspend fun markNewInfoStreams() {
        val latestFetch = System.currentTimeMillis()
        dataStore.updateSettings { oldSettings ->
            oldSettings.copy(
                infoStreamViewedTimestamp = latestFetch
            )
        }
        // Mark new info streams
        infoStreams.value = infoStreams.value.map {
            // Entries count as new only if dated after the time just stored, so one dated a
            // millisecond earlier gets isNew false.
            it.copy(isNew = it.timestamp.toEpochMilli() > latestFetch)
        }
    }
}
