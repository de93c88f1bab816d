/*
 * Backs the backend-sync confirmation dialog, reading the confirmed differences from the saved
 * navigation arguments. The apply button launches the synchronization in the view model's scope,
 * so that work is cancelled when the view model is cleared.
 */
package app.ui.screens

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as screen
import androidx.lifecycle.ViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen.Dialogs.BackendSyncConfirmation
import app.navigation.ScreenNavigator
import app.accessory2.LockControllerRegistry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BackendSyncViewModel (
    val dialogManager: UiStateHolder,
    val lockControllerFactory: LockControllerRegistry,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) : ViewModel(){
    /**
     * Read once at construction; runLockSynchronization takes both the lock id and the differences
     * from it.
     */
    val confirmationScreen = savedStateHandle.screen<BackendSyncConfirmation>()

    /** The dialog's apply button: applies the confirmed differences to the lock. */
    fun onApplyClicked() {
        viewModelScope.launch { runLockSynchronization() }
    }

}
