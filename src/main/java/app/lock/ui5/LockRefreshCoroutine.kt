package app.lock.ui5

/**
 * Updates the stored app settings.
 */
suspend fun ScanResultNavigator.refreshLockSettings() {
    // Only isOffline is cleared; every other setting is copied unchanged.
    appSettingsStore.updateSettings { it.copy(isOffline = false) }
}

/** The launch of [refreshLockSettings] as the scan result's actions start it (ScreenAction). */
class LockRefreshCoroutine(val navigator: ScanResultNavigator, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = navigator.refreshLockSettings()
}
