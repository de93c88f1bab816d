package app.abuse.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Stores state.value.pin, which is read when the call starts, if it equals state.value.repeatedPin.
 */
private suspend fun PinResetViewModel.pinResetSuspend() {
    if (state.value.pin != state.value.repeatedPin) return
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

/** The reset-PIN screen's save (ScreenActionDispatcher kind 10). */
internal fun PinResetViewModel.resetPin() {
    viewModelScope.launch { pinResetSuspend() }
}
