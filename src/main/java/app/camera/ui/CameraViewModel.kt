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
	@JvmField val appNavigator: ScreenNavigator,
	cameraRepository: CameraRepository,
	cameraSessionRepository: CameraSessionRepository,
	@JvmField val dialogManager: UiStateHolder,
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
	@JvmField val busyState = mutableStateOf(null as ByteArray?)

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

	/** The shown camera (cameraState), under the name the camera screen reads it by. */
	val camera: CameraDto
		@JvmName("currentCamera") get() = cameraState.value

	/**
	 * The last picture of the camera: the state the session store's frames go to (busyState;
	 * ImageSaveContinuation puts each received byte array there).
	 */
	@Suppress("UNCHECKED_CAST")
	val snapshot: androidx.compose.runtime.State<ByteArray?>
		get() = busyState as androidx.compose.runtime.State<ByteArray?>

	/** Whether the pan/tilt controls are shown over the live view; the PTZ button switches them. */
	val ptzVisible = mutableStateOf(false)

	/** Binds the camera's stream to the live view once it is laid out (SetLiveViewCameraJob). */
	fun onLiveViewReady(liveView: video.view.VideoSurfaceView) {
		viewModelScope.launch { SetLiveViewCameraJob(this@CameraViewModel, liveView)() }
	}

	/**
	 * Saves the current picture (SaveSnapshotJob; PermissionRequester kind 0): up to API 29 only
	 * with the storage write permission, which is otherwise requested first.
	 */
	fun onSnapshotClicked(context: android.content.Context, launcher: androidx.activity.result.ActivityResultLauncher<String>) {
		val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
		if (context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED ||
			android.os.Build.VERSION.SDK_INT > 29
		) {
			viewModelScope.launch { SaveSnapshotJob(this@CameraViewModel)() }
		} else {
			launcher.launch(permission)
		}
	}

	/**
	 * Starts the intercom while the talk button is held (StartIntercomJob; PermissionRequester
	 * kind 1): with the microphone permission, which is otherwise requested first.
	 */
	fun onIntercomPressed(context: android.content.Context, launcher: androidx.activity.result.ActivityResultLauncher<String>) {
		val permission = android.Manifest.permission.RECORD_AUDIO
		if (context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
			viewModelScope.launch { StartIntercomJob(this@CameraViewModel)() }
		} else {
			launcher.launch(permission)
		}
	}

	/** Turns the camera one step in the direction of [action] (SendPtzJob). */
	fun onPtzAction(action: com.bravenex.ralsarix.camera.PtzAction) {
		viewModelScope.launch { SendPtzJob(this@CameraViewModel, action)() }
	}

	/** Shows or hides the pan/tilt controls. */
	fun onPtzClicked() {
		ptzVisible.value = !ptzVisible.value
	}

	/** Switches recording off while the camera records, on otherwise (SendRecordModeJob). */
	fun onRecordClicked() {
		val mode = if (getCamera.isRecording == true) app.camera.session.RecordMode.OFF else app.camera.session.RecordMode.ON
		viewModelScope.launch { SendRecordModeJob(this@CameraViewModel, mode)() }
	}
}
