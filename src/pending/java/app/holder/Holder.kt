package app.holder

import app.backend.BackendRepository
import app.backend.BackendRepository2
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.settings.SettingsRepository
import cleanup.DataCleaner

/**
 * The signed-in session's settings and clients, as the view-model component hands them on
 * (ActivityRetainedCImpl.createSessionSettings sets each field after construction).
 */
class Holder {
    lateinit var noAuthApiClient: BackendRepository2
    lateinit var apiClient: BackendRepository
    lateinit var accessUserDao: AccessUserDao
    lateinit var appSettingsStore: SettingsRepository
    lateinit var databaseStore: DataCleaner
    lateinit var accessRepository: AccessRepository
}
