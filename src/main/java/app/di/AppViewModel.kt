package app.di

import app.ble.BluetoothStateReceiver
import app.compose.LambdaSwitchFunction
import app.database.dao.LockDeviceRepository
import app.flow.MappedFlow
import scroll.gesture.BridgeUseCase
import timber.log.Timber
import app.di.AppStateHolder as AppStateRepository
import app.notifications.NotificationHelper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.VibrationController
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class AppViewModel(
    appBluetoothManager: BluetoothStateReceiver,
    private val locationProvider: BridgeUseCase,
    private val appNotificationManager: NotificationHelper,
    private val vibrationManager: VibrationController,
    private val soundManager: ConnectionSoundPlayer,
    val appStateRepository: AppStateRepository,
    private val appLifecycle: AppLifecycle,
    private val deviceDao: LockDeviceRepository,
) : ViewModel() {

    /**
     * Everything started here runs in viewModelScope and stops when the ViewModel is cleared.
     */
    init {
        appBluetoothManager.getStateFlow()
            .onEach { isBluetoothEnabled ->
                appStateRepository.setState(appStateRepository.getState().copy(isBluetoothEnabled = isBluetoothEnabled))
            }
            .launchIn(viewModelScope)

        // Get current location periodically
        viewModelScope.launch {
            // Each new device list cancels the inner collection and starts it again. Inside, a new
            // screen value cancels the polling loop, so polling only runs while the main screen is
            // shown.
            MappedFlow(deviceDao.getAllFlow(), 1).collectLatest {
                appLifecycle.mainScreenDisplayed.collectLatest { isMainScreenDisplayed ->
                    if (isMainScreenDisplayed) {
                        while (isActive) {
                            try {
                                locationProvider.getCurrentLocation()?.let { location ->
                                    appStateRepository.setState(
                                        appStateRepository.getState().copy(userLocation = LatLng(location.latitude, location.longitude))
                                    )
                                }
                            } catch (e: TimeoutCancellationException) {
                                // Handled by not updating location
                                Timber.e(e, "Failed to get current location")
                            } catch (e: CancellationException) {
                                // Cancellation must be rethrown so collectLatest can stop the
                                // loop. TimeoutCancellationException is a subclass, so its handler
                                // has to come first.
                                throw e
                            } catch (e: Throwable) {
                                Timber.e(e, "Failed to get current location")
                            }
                            // The delay is also a cancellation point. A failed request still waits
                            // the full minute before the next try.
                            delay(60_000) // Wait for 1 min before next request
                        }
                    }
                }
            }
        }

        deviceDao.getAllFlow().distinctUntilChangedBy(LambdaSwitchFunction(28))
            .map { it.isEmpty() }
            .onEach { isHomeScreenShown ->
                appStateRepository.setState(appStateRepository.getState().copy(isInWizardOrKeylessScreen = isHomeScreenShown))
            }
            .launchIn(viewModelScope)
    }

    /**
     * The stored state is updated first, then each output is switched to the same value.
     */
    /**
     * The form factor screen is shown again (its resumed effect): the app state marks it, as
     * setAlertsEnabled(false) unmarks it when the screen goes.
     */
    fun onFormFactorScreenResumed(@Suppress("UNUSED_PARAMETER") screenViewModel: Any?) {
        appStateRepository.setState(appStateRepository.getState().copy(isInFormFactorScreen = true))
    }

    fun setAlertsEnabled(enabled: Boolean) {
        val currentState = appStateRepository.getState()
        // The alerts switch is AppState's fourth field (isInFormFactorScreen): the form factor and
        // pairing screens switch the alerts off while they are shown.
        appStateRepository.setState(currentState.copy(isInFormFactorScreen = enabled))

        // Update all managers
        appNotificationManager.enabled = enabled
        vibrationManager.enabled = enabled
        soundManager.enabled = enabled
    }

    fun setTrackingEnabled(enabled: Boolean) {
        val currentState = appStateRepository.getState()
        appStateRepository.setState(currentState.copy(isInWizardOrKeylessScreen = enabled))
    }

    /**
     * The keyless settings screen is started: like the wizard's start effect, it marks the app as
     * being in a wizard or keyless screen (isInWizardOrKeylessScreen). The toast manager its
     * screen passes is not needed for that.
     */
    fun startCalibration(@Suppress("UNUSED_PARAMETER") manager: com.bravenex.ralsarix.manager.ToastManager) =
        setTrackingEnabled(true)

    /** The keyless settings screen is stopped. */
    fun stopCalibration() = setTrackingEnabled(false)
}
