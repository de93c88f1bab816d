package app.ralsarix.sync2

/**
 * Keeps one lock's settings in step between the lock, the backend and the database. A device
 * type overrides the directions it has settings for; the others have nothing to sync.
 */
interface LockSync {
    /** Reads the settings from the backend into the database. */
    suspend fun syncFromBackend(): Result<Unit> = Result.success(Unit)

    /** Reads the settings from the lock and sends them to the backend. */
    suspend fun syncToBackend(): Result<Unit> = Result.success(Unit)

    /** Writes the stored settings to the lock. */
    suspend fun syncToLock(): Result<Unit> = Result.success(Unit)

    /** Applies the device's configuration after a change. */
    suspend fun updateConfiguration(): Result<Unit> = Result.success(Unit)

    /** The lock's signal tones (ToneRepository overrides them): nothing to do for other devices. */
    suspend fun syncTones() {}

    suspend fun resetTones() {}

    suspend fun clearTones() {}
}
