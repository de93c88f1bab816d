package app.abuse.ui

/**
 * Submits the entered PIN and reveals the success summary when the request succeeds.
 */
suspend fun PinViewModel.savePin() {
    val result = repository.createPin(liveState.value.pin)
    // On failure the state is left unchanged.
    if (result.isSuccess) {
        // State is read again after the request, so edits made meanwhile are kept.
        setState(liveState.value.copy(showSuccess = true))
    }
}
