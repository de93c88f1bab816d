/*
 * Drives the magnet-mount walkthrough for one lock, which comes from the saved screen arguments,
 * and loads the user's first name into the state. Each button press moves mountState one step,
 * from Intro through Step1 to Step5 and on to Success. Step4 checks the lock's alarm flag and
 * either blocks with a bottom sheet or continues. A press on Success sends the installed flag to
 * the lock controller and leaves the screen if that succeeds. A separate coroutine logs the live
 * lock's readiness for as long as the view model lives.
 */
package app.recalibrate

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class MountViewModel @Inject constructor(
    private val appSettingsStore: SettingsRepository,
    private val appNavigator: ScreenNavigator,
    private val lockRepository: DeviceLockRepository,
    private val dialogManager: UiStateHolder,
    private val lockControllerFactory: LockControllerRegistry,
    private val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<MountViewState>(
    initialState = initialState(savedStateHandle)
) {
    init {
        viewModelScope.launch {
            // Repeats of an identical lock are dropped before mapping, and a null lock maps to
            // false, so two different locks that are both ready still log twice.
            lockRepository
                .getFca4100LiveLock(liveState.value.abusDevice.id)
                .distinctUntilChanged()
                .map { it?.isReady == true }
                .collectLatest {
                    Log.e("isReady", "isReady: $it")
                }
        }

        viewModelScope.launch {
            val currentState = liveState.value
            val user = appSettingsStore.fetchSettings()
            setState(
                currentState.copy(
                    name = user.firstName
                )
            )
        }
    }

    /** The mount screen's button (app.ui3.PerformanceScreen): the next step. */
    fun onButtonClicked() = advanceStep()

    /** The mount screen's close button and back: the screen is left. */
    fun onCloseClicked() = appNavigator.popBackStack()

    /**
     * Each call advances mountState by one step and sets forwardAnim to true; for example, from
     * Step2 a call gives Step3. No branch moves backward, and nothing after Success changes
     * mountState.
     */
    fun advanceStep() {
        when (liveState.value.mountState) {
            KeylessSettings.Intro -> setState(
                liveState.value.copy(
                    forwardAnim = true,
                    mountState = KeylessSettings.Step1
                )
            )

            KeylessSettings.Step1 -> setState(
                liveState.value.copy(
                    forwardAnim = true,
                    mountState = KeylessSettings.Step2
                )
            )

            KeylessSettings.Step2 -> setState(
                liveState.value.copy(
                    forwardAnim = true,
                    mountState = KeylessSettings.Step3
                )
            )

            KeylessSettings.Step3 -> setState(
                liveState.value.copy(
                    forwardAnim = true,
                    mountState = KeylessSettings.Step4
                )
            )

            // This is the Step4 gate. With isAlarmActivated false the walkthrough stops and a
            // bottom sheet offers Close, which pops the screen, and Support, which is given null
            // as its second argument. With it true the state moves to Step5.
            KeylessSettings.Step4 -> {
                val ui = liveState.value
                val isValid = liveState.value.abusDevice.isAlarmActivated
                if (isValid.not()) {
                    dialogManager.showBottomSheet(
                        title = Text.Resources(R.string.pity_we_cant_register_message_title),
                        description = Text.Resources(R.string.pity_we_cant_register_message),
                        button1 = Button2(R.string.close) {
                            appNavigator.dispatchPop(null)
                        },
                        button2 = Button2(R.string.support, null)
                    )
                    return
                } else {
                    setState(
                        ui.copy(
                            forwardAnim = true,
                            mountState = KeylessSettings.Step5
                        )
                    )
                }
            }

            KeylessSettings.Step5 -> setState(
                liveState.value.copy(
                    forwardAnim = true,
                    mountState = KeylessSettings.Success
                )
            )

            KeylessSettings.Success -> {
                // showDefaultMessage is called before the controller request and
                // setMessageState(null) after it, ahead of either outcome. Success pops the
                // screen, while failure shows the resolved error and leaves mountState at Success
                // so the button can be pressed again.
                viewModelScope.launch {
                    dialogManager.showDefaultMessage()
                    val ab = lockControllerFactory
                        .getLockControllerFca4100(liveState.value.abusDevice.id)
                        .response
                        .setMagnetInstalled2(true)
                    dialogManager.setMessageState(null)
                    ab.onSuccess {
                        appNavigator.dispatchPop(null)
                    }.onFailure {
                        dialogManager.showError(errorMapper.resolve(it))
                    }
                }
            }
        }
    }
    companion object {
        private fun initialState(
            savedStateHandle: SavedStateHandle
        ): MountViewState {
            // The lock comes from the screen arguments stored under the fixed default key; without
            // them construction fails with a NullPointerException naming the handle and the
            // expected type.
            val args = savedStateHandle.get<Screen.Fca4100MountMagnet>(
                "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"
            ) ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Fca4100MountMagnet::class.simpleName}"
            )
            return MountViewState(
                abusDevice = args.fca4100Dto
            )
        }
    }
}
