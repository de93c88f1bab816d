package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.camera.session.IntSettingsUpdate
import app.messaging.AppStateStore
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.AuthData
import com.bravenex.ralsarix.core.dto.OnlineAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/** Stores [AppSettings] in a DataStore and offers helpers for reading and updating them. */
class SettingsRepository(
    appContext: Context,
    appStateStore: AppStateStore<AppSettings>
) {
    companion object

    /**
     * DataStore allows only one active instance per file in a process, so this repository should
     * be created once.
     */
    val repository: DataStore<AppSettings> = DataStoreFactory.create(
        serializer = appStateStore,
        migrations = listOf(DetachedCompanion()),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) {
        // Called lazily by DataStore to locate the backing file under the app's files directory.
        appContext.dataStoreFile("app_settings")
    }

    suspend fun incrementTimesLocked(): Int {
        var newTimesLocked = 0
        // The count is read from the latest stored value inside the update, e.g. stored 3 gives 4.
        updateSettings { settings ->
            newTimesLocked = settings.appRatingData.timesLocked + 1
            (IntSettingsUpdate(newTimesLocked, 4) as AppSettings.() -> AppSettings)(settings)
        }

        return newTimesLocked
    }

    /**
     * Applies [block] to the stored [AppSettings] and persists the result.
     */
    suspend fun updateSettings(
        block: (AppSettings) -> AppSettings
    ) {
        // updateData runs updates one at a time and hands block the latest stored value, writing
        // the result atomically.
        repository.updateData { settings ->
            block(settings)
        }
    }

    /**
     * Returns the current snapshot; later changes are not observed.
     */
    suspend fun fetchSettings(): AppSettings =
        repository.data.first()

    /** The current snapshot, as [fetchSettings]. */
    suspend fun getSettings(): AppSettings = fetchSettings()

    /** The current snapshot, as [fetchSettings] (the invitation pairing reads the user's first name). */
    suspend fun loadSettings(): AppSettings = fetchSettings()

    /** The app-rating trigger's names (app.wear.TaggedHolder.onSuccess): one more lock counted, its new count. */
    suspend fun timesLocked(): Int = incrementTimesLocked()

    /** The stored settings, as the app-rating trigger reads them after counting. */
    suspend fun settings(): AppSettings = fetchSettings()

    /** The stored settings, as the share flow reads the sharer's name (CrashlyticsController). */
    suspend fun currentSettings(): AppSettings = fetchSettings()

    /** The current snapshot, as [fetchSettings] (the call form AccessoryManager uses). */
    suspend fun get(): AppSettings = fetchSettings()

    /** The signed-in user's account id, or null when nobody is logged in. */
    suspend fun getUserId(): String? = fetchSettings().authData?.accountId

    /**
     * Blocks the calling thread until DataStore emits its first value.
     */
    fun getSettingsBlocking(): AppSettings = runBlocking(EmptyCoroutineContext) { repository.data.first() }

    /**
     * Checks if the user is currently logged in.
     */
    suspend fun isLoggedIn(): Boolean =
        fetchSettings().authData != null

    /**
     * Retrieves the current authentication data or throws an error.
     */
    suspend fun requireAuthData(): AuthData =
        fetchSettings().authData ?: error("User must be logged in")

    /**
     * The signed-in user's online account (its first name names the user on a newly added lock),
     * or an error when no one is logged in.
     */
    suspend fun requireOnlineAccount(): OnlineAccount =
        fetchSettings().onlineAccount ?: error("User must be logged in")

    /**
     * Stores the online account and its e-mail in local settings.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateAccount(account: OnlineAccount) {
        // Kind 0 selects the AppSettings branch; the unchecked cast works because the receiver is
        // passed as the single argument.
        updateSettings(AccountSettingsEdit(account, 0) as AppSettings.() -> AppSettings)
    }

    /** The stored settings' flow under the names the device list and the keyless controller read it by (store.settings, dataStore.settings). */
    val store: SettingsSource get() = SettingsSource(repository)
    val dataStore: SettingsSource get() = store

    /** The current settings, as the keyless controller's banner check reads them. */
    suspend fun current(): AppSettings = fetchSettings()

    /** Reads the stored settings anew before a job works with them (AddLockUseCase). */
    suspend fun refresh(): AppSettings = fetchSettings()

    /** A view of the settings store that gives its flow as [settings]. */
    class SettingsSource(private val dataStore: DataStore<AppSettings>) {
        val settings: kotlinx.coroutines.flow.Flow<AppSettings> get() = dataStore.data
    }
}
