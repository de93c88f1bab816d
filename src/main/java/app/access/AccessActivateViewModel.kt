package app.access

import kotlinx.coroutines.Job
import androidx.lifecycle.SavedStateHandle
import app.ble.BluetoothStateReceiver
import app.database.dao.LockDeviceRepository
import app.errors.ErrorMessageResolver
import app.location2.LocationStateReceiver
import app.navigation.ScreenNavigator
import app.serialdialog.SerialErrorDialogs
import app.settings.SettingsRepository
import app.sync2.FormFactorChecker
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs

/**
 * Starts from AccessActivateState(null); dependencies are public so the extension routines in this
 * package can reach them.
 */
class AccessActivateViewModel(
    val appNavigator: ScreenNavigator,
    val appLocationManager: LocationStateReceiver,
    val appStore: InvitationPairingService,
    val appSettingsStore: SettingsRepository,
    val appBluetoothManager: BluetoothStateReceiver,
    val accessRepository: FormFactorChecker,
    val dialogManager: UiStateHolder,
    val deviceDao: LockDeviceRepository,
    val errorResolver: ErrorMessageResolver,
    eventHandler: SerialErrorDialogs,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<AccessActivateState>(initialState = AccessActivateState(null)) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /** The dependencies under the names the pairing routine (pairInvitationContinuation) reads. */
    internal val bluetoothManager: BluetoothStateReceiver get() = appBluetoothManager
    internal val locationManager: LocationStateReceiver get() = appLocationManager
    internal val settingsStore: SettingsRepository get() = appSettingsStore
    internal val deviceStore: ErrorMessageResolver get() = errorResolver

    /** Leaves the screen: dismissing the Bluetooth or location prompt ends the pairing there. */
    fun closeScreen() = appNavigator.dispatchPop(null)
    /**
     * Navigation arguments are read once at construction, so deviceId always matches the
     * invitation this screen opened with.
     */
    val screen = savedStateHandle.navArgs<Screen.GetAccessActivate>()
    val deviceId: String = screen.xlInvitation.deviceBluetoothName

    /**
     * Starts null until something assigns it.
     */
    var uiState: Job? = null

    /** [uiState], the running pairing job, under the name its completion callback (ContextCallback) clears. */
    var currentJob: Job?
        get() = uiState
        set(value) { uiState = value }
}
