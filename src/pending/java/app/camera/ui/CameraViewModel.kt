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

	/** The shown camera, as the camera jobs and OpenCameraSettingsContinuation call for it. */
	fun getCamera(): CameraDto = cameraState.value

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

	// The camera screen's handlers (CameraScreen). Each launches, in viewModelScope, the job of
	// the file of its name.

	/** Waits for the camera connection again (ConnectCameraJob). */
	fun onReconnectClicked() {
		viewModelScope.launch { ConnectCameraJob(this@CameraViewModel)() }
	}

	/** Starts the live view under the controller's keep-alive scope (LaunchMonitorJob). */
	fun onStartStream() {
		viewModelScope.launch { LaunchMonitorJob(this@CameraViewModel)() }
	}

	/** Stops the live view: the keep-alive scope's children are cancelled (DisconnectCameraJob). */
	fun onStopStream() {
		viewModelScope.launch { DisconnectCameraJob(this@CameraViewModel)() }
	}

	/** Switches the camera's audio on or off (startAudio). */
	fun onAudioClicked() {
		viewModelScope.launch { startAudio() }
	}

	/** Ends the intercom when the talk button is released (StopIntercomJob). */
	fun onIntercomReleased() {
		viewModelScope.launch { StopIntercomJob(this@CameraViewModel)() }
	}

	/** Switches the camera's alarm on or off (sendToggleCommand). */
	fun onAlarmClicked() {
		viewModelScope.launch { sendToggleCommand() }
	}

	/** Switches the camera's light on, or reads its state while it is on (RefreshStatusJob). */
	fun onLightClicked() {
		viewModelScope.launch { RefreshStatusJob(this@CameraViewModel)() }
	}

	/** A denied microphone permission explains why it is needed (PermissionResultHandler 0). */
	fun onMicrophonePermissionResult(granted: Boolean) {
		PermissionResultHandler(this, 0).invoke(granted)
	}

	/** A granted storage permission saves the snapshot; a denial explains it (PermissionResultHandler 1). */
	fun onStoragePermissionResult(granted: Boolean) {
		PermissionResultHandler(this, 1).invoke(granted)
	}

	/** Opens the settings of the shown camera. */
	fun onCameraSettingsClicked() {
		appNavigator.navigateTo(Screen.CameraSettings(getCamera))
	}

	/**
	 * Opens the camera maker's companion app, or its store listing when it is not installed
	 * (app.bridge.wizard.WizardActionLambda kind 6).
	 */
	fun onExternalAppClicked(context: android.content.Context) {
		app.bridge.wizard.WizardActionLambda(6, this, context).invoke()
	}

	/** Connects the chosen channel of the camera (ChannelLaunchJob). */
	fun onChannelSelect(channel: Int) {
		viewModelScope.launch { ChannelLaunchJob(this@CameraViewModel, channel)() }
	}
}
