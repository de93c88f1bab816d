package app.sync2

class PrepareSyncJob(private val syncSource: PinManager) {
    suspend operator fun invoke() {
        // Resets only errorMessage; copy keeps every other setting unchanged.
        syncSource.appSettingsStore.updateSettings { it.copy(errorMessage = null) }
    }
}
