package app.ralsarix.sync2

/**
 * The settings sync of a lock kind as LockSettingsSynchronizer (the Cfa3100 settings) implements it:
 * LockSync's directions, with the stored settings written to the lock under the name
 * syncFromDatabase (LockSync's syncToLock runs it).
 */
interface AccessoryOperations : LockSync {
    /** Writes the stored settings to the lock. */
    suspend fun syncFromDatabase(): Result<Unit> = Result.success(Unit)

    override suspend fun syncToLock(): Result<Unit> = syncFromDatabase()
}
