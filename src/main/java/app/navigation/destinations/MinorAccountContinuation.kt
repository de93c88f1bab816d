package app.navigation.destinations

// Refreshes the minor account info; the returned result is ignored
suspend fun BaseActivity.updateMinorAccount() {
    // Suspends the caller until the update finishes, and any exception propagates to it.
    updateMinorAccountInfoUseCase.updateMinorAccountInfo()
}
