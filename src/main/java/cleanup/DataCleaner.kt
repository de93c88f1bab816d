package cleanup

import app.connection2.ConnectionRegistry
import app.events.EventHistory
import app.ralsarix.repository.NotificationCache
import app.settings.SettingsRepository
import app.sync2.ClearDatabaseJob
import app.sync2.InfoStreamRepository
import app.sync2.StateHolder
import com.bravenex.ralsarix.core.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears what a signed-in session leaves behind (stored events, info streams, push notifications,
 * e-mail invitations, the database tables, the settings' session, open connections) when the user
 * logs out. AppComponent.createDatabaseStore builds it with [kind] 0 and sets the seven stores after
 * construction; LogoutUseCase runs [runIoTask].
 */
class DataCleaner(@JvmField val kind: Int) {
    lateinit var appDatabase: AppDatabase
    lateinit var appSettingsStore: SettingsRepository
    lateinit var deviceControllerCache: ConnectionRegistry
    lateinit var eventDispatcher: EventHistory
    lateinit var infoStreamCache: InfoStreamRepository
    lateinit var backendPushNotificationsCache: NotificationCache
    lateinit var emailInvitationsCache: StateHolder

    // The names ClearDatabaseJob reads the same stores under.
    val cacheStore: EventHistory get() = eventDispatcher
    val notificationCache: NotificationCache get() = backendPushNotificationsCache
    val lockDatabase: StateHolder get() = emailInvitationsCache
    val database: AppDatabase get() = appDatabase
    val settingsRepository: SettingsRepository get() = appSettingsStore
    val connectionRegistry: ConnectionRegistry get() = deviceControllerCache

    /**
     * Clears everything off the main thread (Room refuses clearAllTables there); a failure is logged
     * by ClearDatabaseJob and returned.
     */
    @JvmName("runIoTask")
    suspend fun runIoTask(): Result<Unit> = withContext(Dispatchers.IO) { ClearDatabaseJob(this@DataCleaner)() }
}
