package app.camera3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState
import app.settings.SettingsRepository
import app.camera.session.CameraRepository
import app.ralsarix.sync.SyncWorker
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.did
import com.bravenex.ralsarix.manager.AppNavigator

/**
 * ViewModel of the manual camera wizard: holds the lookup state, the entered
 * DID and name, and the repositories used to look up and rename the camera.
 */
class CameraWizardManualViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val cameraManager: AppNavigator,
    val appResultHolder: LanlaVelSetupState,
    val accountRepository: app.di.LockListUseCase,
    appSettingsStore: SettingsRepository,
    val cameraRepository: CameraRepository,
    val cameraNameStore: SyncWorker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator
    /**
     * Holds AppLifecycle until a lookup stores a CameraInfo.
     */
    val didState: MutableState<AppStateRepository> = mutableStateOf(AppLifecycle)
    val didText: MutableState<String> = mutableStateOf("")
    val nameText: MutableState<String> = mutableStateOf("")
    val firstName: String
    val formatter: DidFormatter = DidFormatter()

    init {
        // Screen arguments are required: a missing entry throws here, and another Screen type
        // fails the cast.
        val screenArguments = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.CameraWizardManual::class.simpleName}",
            )) as Screen.CameraWizardManual
        // A DID passed in, e.g. by the camera search screen, prefills the field.
        screenArguments.did?.let { dId ->
            setDid(dId)
        }
        // Reads settings blocking, so construction waits for the settings store.
        val settings = appSettingsStore.getSettingsBlocking()
        firstName = settings.firstName
    }

    /** The camera's security code as typed in the entry form (a QR scan gives it with the DID). */
    val securityCode: MutableState<String> = mutableStateOf("")

    /** Keeps the typed security code. */
    fun onSecurityCodeChanged(code: String) {
        securityCode.value = code
    }

    // The entry form's buttons (app.lock.logs.ScreenLambda kind 3) run camera/ui/ScreenAction's
    // kinds 20 to 23.

    /** Looks the entered camera up and adds it (ScreenAction kind 20). */
    fun onAddCameraClicked() = screenAction("onAddCameraClicked", 20)

    /** The security code is shown in the camera maker's app: the prompt to open it (ScreenAction kind 21). */
    fun onForgotSecurityCodeClicked() = screenAction("onForgotSecurityCodeClicked", 21)

    /** Back to the camera search (ScreenAction kind 22). */
    fun onSearchAgainClicked() = screenAction("onSearchAgainClicked", 22)

    /** Reads DID and code from the camera's QR code (ScreenAction kind 23). */
    fun onQrScanClicked() = screenAction("onQrScanClicked", 23)

    private fun screenAction(name: String, kind: Int) {
        app.camera.ui.ScreenAction(0, this, CameraWizardManualViewModel::class.java, name, "$name()V", 0, kind).invoke()
    }

    fun setDid(newDid: String) {
        // Keeps letters and digits only, without changing case; e.g. "ab-12" is stored as "ab12",
        // and dashes are added again by formatDid.
        val filteredStr = newDid.filter { it.isLetterOrDigit() }
        didText.value = filteredStr
    }
}
