package app.camera2

import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backend.BackendRepository
import app.camera.session.CameraControllerProvider
import app.camera.session.CameraControllerRegistry
import app.camera.session.CameraRepository
import app.core3.AppTaskHandler
import app.database.dao.AccessoryRemoteRepository
import app.navigation.ScreenNavigator
import app.ralsarix.sync.SyncWorker
import app.accessory.AccessoryRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for the camera settings screen.
 */
class CameraSettingsViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    cameraRepository: CameraRepository,
    val taskHandler: AppTaskHandler,
    val networkSettingsStore: AccessoryRepository,
    val cameraControllerCache: CameraControllerRegistry,
    val apiClient: BackendRepository,
    val deviceSettingsStore: SyncWorker,
    val cameraControllerFactory: CameraControllerProvider,
    val cameraDao: AccessoryRemoteRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<CameraFormState>(
    initialState = savedStateHandle.navArgs<Screen.CameraSettings>().run {
        /**
         * The PIN and name fields start as copies of the camera passed in the navigation
         * arguments.
         */
        CameraFormState(
            cameraDto = cameraDto,
            securityCode = cameraDto.password,
            cameraName = cameraDto.name
        )
    }
) {

    /** The state under the name the camera ScreenAction (kind 14) reads it by. */
    val uiState: kotlinx.coroutines.flow.StateFlow<CameraFormState> get() = stateFlow

    // Camera updates replace only cameraDto, so rtspPin and cameraName keep what the user typed;
    // null emissions are dropped and the last camera stays.
    init {
        // Observes the stored camera and copies it into the state.
        cameraRepository.observeCamera(state.value.cameraDto.cameraId)
            .filterNotNull()
            .onEach { state.value = state.value.copy(cameraDto = it) }
            .launchIn(viewModelScope)

        // Loads the camera's network information.
        viewModelScope.launch {
            // Launched separately so building the ViewModel does not wait for the network load;
            // both jobs end when viewModelScope is cancelled.
            updateCameraNetworkInfo()
        }
    }

    /** The edited form the settings screen collects (the same flow as uiState). */
    val formState: kotlinx.coroutines.flow.StateFlow<CameraFormState> get() = stateFlow

    /** The worker that renames the camera at the backend (saveCameraCredentials: updateName). */
    val appPreferences: SyncWorker get() = deviceSettingsStore

    /** Opens the general tutorial (camera/ui/ScreenAction kind 10). */
    fun onHowItWorksClicked() {
        appNavigator.navigate(com.bravenex.ralsarix.screen.tutorial.TutorialPageSets.introFragment())
    }

    /** Saves a changed name and security code (camera/ui/ScreenAction kind 11). */
    fun onSaveClicked() {
        viewModelScope.launch { saveCameraCredentials(this@CameraSettingsViewModel) }
    }

    /** Keeps the typed name in the form; the stored camera changes only on save. */
    fun onNameChanged(name: String) {
        state.value = state.value.copy(cameraName = name)
    }

    /** Keeps the typed security code (the camera's password) in the form until save. */
    fun onSecurityCodeChanged(code: String) {
        state.value = state.value.copy(securityCode = code)
    }

    /** The referenced handler has no effect (camera/ui/ScreenAction kind 12). */
    fun onLinkedLocksClicked() = Unit

    /** The camera keeps no notification flag in its settings form; the switch changes nothing here. */
    fun onNotificationsSwitched(enabled: Boolean) = Unit

    /**
     * Asks before unpairing (camera/ui/ScreenAction kind 13, ShowErrorContinuation): the dialog names
     * the camera; its confirm button unpairs it, the other one only closes the dialog.
     */
    fun onUnpairClicked() {
        dialogManager.showDialog(
            com.bravenex.ralsarix.dialog.util.Text.Resources(com.bravenex.ralsarix.R.string.error_title_7f110465),
            com.bravenex.ralsarix.dialog.util.Text.Resources(
                com.bravenex.ralsarix.R.string.error_message_7f110463,
                arrayOf<java.io.Serializable>(state.value.cameraName),
            ),
            com.bravenex.ralsarix.dialog.util.Button2(com.bravenex.ralsarix.R.string.error_button_7f11011e) {
                viewModelScope.launch { unpairCamera(this@CameraSettingsViewModel) }
            },
            com.bravenex.ralsarix.dialog.util.Button2(com.bravenex.ralsarix.R.string.cancel_button_7f1100e5, null),
        )
    }

    /** Opens the tutorial pages of the features this camera has (camera/ui/ScreenAction kind 14). */
    fun onCameraFunctionsTutorialClicked() {
        appNavigator.navigate(
            com.bravenex.ralsarix.screen.tutorial.TutorialPageSets.createFragment(
                com.bravenex.ralsarix.screen.tutorial.pagesForCamera(state.value.cameraDto),
                null,
            )
        )
    }
}
