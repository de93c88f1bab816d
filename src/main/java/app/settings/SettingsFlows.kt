package app.settings

import androidx.datastore.core.DataStore
import com.bravenex.ralsarix.core.dto.AppSettings
import kotlinx.coroutines.flow.Flow

/** The stored settings as a flow (SettingsRepository.repository.settings: SettingsViewModel, ScanServiceStarter). */
val DataStore<AppSettings>.settings: Flow<AppSettings> get() = data

/** The same flow under the name AddBridgeAdminViewModel reads. */
val DataStore<AppSettings>.settingsFlow: Flow<AppSettings> get() = data
