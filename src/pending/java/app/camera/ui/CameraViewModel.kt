package app.camera.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.navigation.Screen
import app.camera.session.CameraRepository
import app.camera.session.CameraControllerProvider
import app.camera.session.CameraSessionStore as CameraSessionRepository
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.AppNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.manager.ToastManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CameraViewModel(
	internal val cameraControllerFactory: CameraControllerProvider,
	internal val cameraManager: AppNavigator,
	private val appNavigator: ScreenNavigator,
	cameraRepository: CameraRepository,
	cameraSessionRepository: CameraSessionRepository,
	internal val dialogManager: UiStateHolder,
	internal val imageSaver: ImageSaver,
	internal val transientMessageManager: ToastManager,
	savedStateHandle: SavedStateHandle,
) : ViewModel() {
	/**
	 * The arguments must exist and be Screen.CameraDetails. A missing entry throws
	 * NullPointerException, and any other Screen subtype fails the cast, so construction fails
	 * either way.
	 */
	internal val cameraDetails = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
		?: throw NullPointerException(
			"savedStateHandle $savedStateHandle does not have screen arguments ${Screen.CameraDetails::class.simpleName}"
		)) as Screen.CameraDetails
	/**
	 * This starts from the navigation argument, so the screen has a camera before the repository
	 * first emits.
	 */
	val cameraState = mutableStateOf(cameraDetails.cameraDto)
	/**
	 * This stays null until the first non-null session value arrives.
	 */
	val busyState = mutableStateOf(null as Boolean?)

	val getCamera: CameraDto get() = cameraState.value

	init {
		val camera = cameraDetails.cameraDto

		// Keeps the shown camera in sync with the repository.
		cameraRepository.observeCamera(camera.cameraId)
			.filterNotNull()
			.onEach { cameraState.value = it }
			.launchIn(viewModelScope)

		// Null session values are dropped and repeated values are skipped, so busyState changes
		// only when the value actually differs.
		cameraSessionRepository.observeSession(camera.deviceId)
			.filterNotNull()
			.distinctUntilChanged()
			.onEach { busyState.value = it }
			.launchIn(viewModelScope)

		viewModelScope.launch {
		}
	}
}
