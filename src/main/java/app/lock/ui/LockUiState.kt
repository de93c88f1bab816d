package app.lock.ui

/**
 * The lock screen's state ([LockViewModel]): the lock as last stored, with its logs, access users,
 * accessories and bridges as the view model's observers fill them in. It is the LockState2 that the
 * details screen collects (DeviceScreenContent).
 */
typealias LockUiState = LockState2
