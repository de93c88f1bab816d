package app.abuse.ui

/**
 * Stores state.value.pin, which is read when the call starts.
 */
private suspend fun PinResetViewModel.pinResetSuspend() {
    val pinResult = repository.createPin(pin = state.value.pin)
    // Only a successful result sets showSuccess. A failure leaves the state unchanged.
    if (pinResult.isSuccess) {
        setState(
            state =
                PinResetState(
                    pin = state.value.pin,
                    repeatedPin = state.value.repeatedPin,
                    showSuccess = true,
                ),
        )
    }
}
