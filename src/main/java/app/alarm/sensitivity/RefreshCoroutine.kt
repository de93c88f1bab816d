package app.alarm.sensitivity

/**
 * Delegates to syncDevice with no extra handling.
 */
internal suspend fun DeviceSyncController.refresh() {
    syncDevice()
}
