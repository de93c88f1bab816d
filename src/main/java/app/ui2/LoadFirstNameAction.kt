/*
 * Saves a keycard name for the scenario's device while showing AccessoryUiState, then shows
 * KeycardSaved with the account's first name or, on failure, a bottom sheet offering retry or
 * exit.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Button2 as DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun KeycardBackupViewModel.loadFirstName(keycardName: String) {
    setState(liveState.value.copy(screenState = AccessoryUiState))
    val deviceId = backupScreen.scenario.deviceId

    val result = store.saveKeycard(deviceId, keycardName)
    if (result.isSuccess) {
        // Keep the loading state visible for a moment before showing the result
        delay(1000L)
        // A missing online account or first name yields an empty string rather than null.
        val firstName = appSettingsStore.fetchSettings().onlineAccount?.firstName ?: ""
        setState(liveState.value.copy(screenState = KeycardSaved(firstName)))
    }
    // On failure the screen stays in AccessoryUiState; the retry button relaunches this whole
    // function in viewModelScope, so the save is attempted again.
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        val message = resourceProvider.resolveErrorMessage(exceptionOrNull).message
        dialogManager.showBottomSheet(
            null,
            Text.String(message),
            DialogButton(2131820863) { viewModelScope.launch { loadFirstName(keycardName) } },
            DialogButton(2131820773) { exit() }
        )
    }
}
