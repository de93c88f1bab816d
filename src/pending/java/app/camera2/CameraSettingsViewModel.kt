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
import app.sync2.AccessoryRepository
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

}
