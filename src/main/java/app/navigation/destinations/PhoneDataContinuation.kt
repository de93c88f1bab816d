package app.navigation.destinations

// Waits for the phone data client; its result is not used
suspend fun BaseActivity.checkPhoneDataNode() {
    // Suspends the caller until the check finishes, and any exception propagates to it.
    phoneDataClient.checkForNodeWithWearApp()
}
