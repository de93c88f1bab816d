package app.abuse.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.validation.Validators

private suspend fun PinChangeViewModel.pinChangeSuspend() {
    val isCorrect: Boolean =
        repository.verifyPin(
            pin = state.value.currentPin,
        )
    if (isCorrect) {
        // If either new field fails the length check, or the two differ, nothing happens: no
        // state change and no navigation.
        if (Validators.isPinLongEnough(pin = state.value.newPin) && Validators.isPinLongEnough(pin = state.value.newRepeatedPin) &&
            state.value.newPin == state.value.newRepeatedPin
        ) {
            repository.createPin(pin = state.value.newPin)
            // The screen is popped only after the new PIN was handed to createPin.
            appNavigator.dispatchPop(null)
        }
    } else {
        // A wrong current PIN keeps all typed fields and only sets the invalid flag.
        setState(
            state =
                PinChangeState(
                    currentPin = state.value.currentPin,
                    newPin = state.value.newPin,
                    newRepeatedPin = state.value.newRepeatedPin,
                    isCurrentPinInvalid = true,
                ),
        )
    }
}

/** The change-PIN screen's save (ScreenActionDispatcher kind 6). */
internal fun PinChangeViewModel.loadPinChange() {
    viewModelScope.launch { pinChangeSuspend() }
}
