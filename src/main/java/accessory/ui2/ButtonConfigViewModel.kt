/*
 * Lets the user pick which click pattern (Single or Double) of a hand-transmitter accessory is
 * used, then writes that choice, with the accessory's deviceUserIdOnAccessory, to the accessory.
 * The state starts from the navigation arguments with no pattern chosen. The init block loads the
 * locks assigned to the accessory and keeps the ones found for Single and Double in two fields.
 * Proceeding reads those fields and the state, sends one or two button commands, and then either
 * closes the screen or shows an alert.
 */
package accessory.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.AccessoryControllerProvider
import app.ble.BleScanner
import app.navigation.ScreenNavigator
import app.notification.NotificationParamsHolder
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.AssignedLock
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.exception.NotConnectedException
import com.bravenex.xlockprotocol.dto.ClickPattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class ButtonConfigViewModel(
    private val appNavigator: ScreenNavigator,
    private val accessoryControllerFactory: AccessoryControllerProvider,
    internal val lockRepository: NotificationParamsHolder,
    private val dialogManager: UiStateHolder,
    bleScanner: BleScanner,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ButtonAssignmentState>(
    initialState = savedStateHandle.screenArguments<Screen.HtMultipleUse, ButtonAssignmentState> {
        /**
         * The click pattern starts as ClickPattern.None until the user picks one.
         */
        ButtonAssignmentState(
            accessory = it.accessory,
            lockDto = it.lockDto,
            clickPattern = ClickPattern.None,
        )
    }
) {
    // Stays null until the init load finishes, or when no loaded lock has this pattern; in either
    // case the swap in assignButtonConfig is skipped.
    internal var singleLock: AssignedLock? = null
    internal var doubleLock: AssignedLock? = null

    init {
        // asynchronously load locks associated with this accessory.
        viewModelScope.launch {
            val assignedLocks =
                lockRepository.loadAssignedLocks(liveState.value.accessory.id)
            singleLock = NotificationParamsHolder.findLockByClickPattern(assignedLocks, ClickPattern.Single)
            doubleLock = NotificationParamsHolder.findLockByClickPattern(assignedLocks, ClickPattern.Double)
        }
    }

    fun assignButtonConfig() {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()
            // timeouts count as failures, any other cancellation is propagated
            val result = try {
                val accessoryController =
                    accessoryControllerFactory.getHandTransmitterController(liveState.value.accessory.id)

                // Read once into locals so that the null checks smart-cast and each branch uses
                // the same value it checked.
                val singleLockValue = singleLock
                val doubleLockValue = doubleLock

                // Example: Single is chosen and a lock already holds Single. That lock's id is
                // first moved to Double, then the accessory's id is written to Single, so the two
                // patterns trade places. If the first command fails, getOrThrow throws before the
                // second command is sent.
                if (singleLockValue != null && liveState.value.clickPattern == ClickPattern.Single) {
                    // ensure that already assigned Double asset is swapped
                    accessoryController.setButtonConfig(
                        ClickPattern.Double,
                        singleLockValue.deviceUserIdOnAccessory
                    ).getOrThrow()
                    accessoryController.setButtonConfig(
                        ClickPattern.Single,
                        liveState.value.accessory.deviceUserIdOnAccessory
                    ).getOrThrow()
                } else if (doubleLockValue != null && liveState.value.clickPattern == ClickPattern.Double) {
                    // ensure that already assigned Single asset is swapped
                    accessoryController.setButtonConfig(
                        ClickPattern.Single,
                        doubleLockValue.deviceUserIdOnAccessory
                    ).getOrThrow()
                    accessoryController.setButtonConfig(
                        ClickPattern.Double,
                        liveState.value.accessory.deviceUserIdOnAccessory
                    ).getOrThrow()
                } else {
                    // Reached when no lock already holds the chosen pattern, or when the pattern
                    // is still None; only one command is sent.
                    accessoryController.setButtonConfig(
                        liveState.value.clickPattern,
                        liveState.value.accessory.deviceUserIdOnAccessory
                    ).getOrThrow()
                }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // catch must come first, or timeouts would be rethrown instead of reported as
                // failures.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled viewModelScope ends the coroutine instead of
                // showing an alert.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // The dialog shown at the start is dismissed for both outcomes before the result is
            // handled.
            dialogManager.dismissDialog(null)

            // navigate back to previous screen
            result.onSuccess {
                appNavigator.pop(null)
            }

            result.onFailure { e ->
                Timber.e(e, "Failed to assign button config")
                // NotConnectedException gets its own message; any other error shows the generic
                // one.
                when (e) {
                    is NotConnectedException -> dialogManager.showAlertResource(R.string.not_connected, null)
                    else -> dialogManager.showAlertResource(R.string.command_not_successful, null)
                }
            }
        }
    }

    /** The screen's state (the button assignment screen collects it). */
    val uiState: kotlinx.coroutines.flow.StateFlow<ButtonAssignmentState> get() = liveState

    /** The chosen click pattern; it is written to the accessory on proceed. */
    fun onButtonAssignmentChanged(clickPattern: ClickPattern) {
        // Only changes the state; nothing is sent to the accessory until onProceedClicked.
        updateState { copy(clickPattern = clickPattern) }
    }

    fun onProceedClicked() = assignButtonConfig()
}
