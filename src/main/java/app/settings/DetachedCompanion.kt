package app.settings

import androidx.datastore.core.DataMigration
import com.bravenex.ralsarix.core.dto.AppSettings

/**
 * Migration that SettingsRepository hands to its DataStore: settings written before they carried
 * a version get the current one (1, as in the initial AppSettings).
 */
class DetachedCompanion : DataMigration<AppSettings> {

    override suspend fun shouldMigrate(currentData: AppSettings): Boolean = currentData.version == null

    override suspend fun migrate(currentData: AppSettings): AppSettings = currentData.copy(version = 1)

    override suspend fun cleanUp() {
    }
}
