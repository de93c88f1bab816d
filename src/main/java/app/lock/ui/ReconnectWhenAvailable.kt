package app.lock.ui

/**
 * ConnectionCollector's reaction to location and Bluetooth being on together: the lock is
 * connected again once both are available (connect() itself ignores the call while a job runs).
 */
class ReconnectWhenAvailable(
    val viewModel: LockViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(available: Boolean) {
        if (available) {
            viewModel.connect()
        }
    }
}
