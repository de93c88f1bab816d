package app.lock.ui5

/**
 * Updates the stored app settings.
 */
suspend fun QrScanViewModel.syncLockSettings() {
    // Only isOffline is cleared; every other setting is copied unchanged.
    lockSettingsStore.updateSettings { it.copy(isOffline = false) }
}
