package app.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlock.LockConnection
import app.accessory2.AccessoryControllerProvider
import app.accessory.ui.getStatusFlow
import app.accessory2.LockControllerRegistry
import timber.log.Timber
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.screen.invoke

class InstallFirmwareViewModel @Inject constructor(
    val lockControllerFactory: LockControllerRegistry,
    val accessoryControllerFactory: AccessoryControllerProvider,
    private val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Missing arguments throw NullPointerException while the view model is built; arguments of
     * another Screen type throw ClassCastException.
     */
    val screen: Screen.InstallFirmware =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.InstallFirmware::class.simpleName
            )) as Screen.InstallFirmware

    @JvmField val progress = mutableStateOf(0)
    @JvmField val status = mutableStateOf(UpdateStatus.Updating)
    @JvmField val canRetry = mutableStateOf(false)

    /**
     * Survives retries, so a new loadDevice call starts at the component that failed and skips
     * those already written.
     */
    private var currentIndex = 0

    private var installJob: Job? = null

    private var progressJob: Job? = null

    /**
     * Observes the connection's state and updates [progress] when it changes.
     */
    private fun LockConnection.collectDeviceState() {
        // toInt() drops any fraction, and distinctUntilChanged writes progress only when the whole
        // number changes. Each call replaces the previous collector in viewModelScope.
        // progressFlow carries (command id, percent done) of the command in flight.
        progressJob?.cancel()
        progressJob = progressFlow
            .map { it.second }
            .map { it.toInt() }
            .distinctUntilChanged()
            .onEach { progress.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Shows the success state for a short time, then marks the update as completed.
     */
    private suspend fun awaitCompletion() {
        status.value = UpdateStatus.Success
        canRetry.value = false
        // Success stays visible for two seconds; if the scope is cancelled during the delay,
        // status remains Success.
        delay(2000L)
        status.value = UpdateStatus.Completed
    }

    /**
     * Returns to the update overview if it is on the back stack, otherwise goes home.
     */
    fun navigateNext() {
        if (appNavigator.hasRoute(Screen.FirmwareUpdateAvailable::class)) {
            // Pop back to FirmwareUpdateAvailable
            appNavigator.dispatchPop(PopExtras(Screen.FirmwareUpdateAvailable::class, true))
        } else {
            // Default behavior: go home
            appNavigator.navigateFresh(Screen.Home())
        }
    }

    /** Cancel on the update screen: stops a running install, clears retry and moves on. */
    fun onCancelUpdateClicked() {
        installJob?.cancel()
        canRetry.value = false
        navigateNext()
    }

    /** The end of the flow, once the update has completed. */
    fun finishFlow() = navigateNext()

    /** Try again: clears retry and resumes the installation at the component that failed. */
    fun onTryAgainClicked() {
        canRetry.value = false
        loadDevice()
    }

    /**
     * Starts or retries the firmware installation.
     */
    fun loadDevice() {
        when (val deviceId = screen.deviceId) {

            is AccessoryId -> {
                viewModelScope.launch {
                    val c = accessoryControllerFactory.requestController(deviceId)

                    // Launch firmware queue
                    installJob = launch {
                        // TimeoutCancellationException is a CancellationException, so it has to be
                        // caught first. Otherwise a timeout would be rethrown instead of turning
                        // into a retryable failure.
                        val result = try {
                            status.value = UpdateStatus.Updating
                            canRetry.value = false

                            // With no updatable components, the loop is skipped and the result is
                            // success at once.
                            for (i in currentIndex until screen.updatableComponents.size) {
                                currentIndex = i

                                val update = screen.updatableComponents[i] as FirmwareUpdate

                                // ❗ REAL FIRMWARE WRITE (accessory)
                                c.getStatusFlow().updateFirmware(screen.xlQrCode, update.url)
                            }

                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (ce: CancellationException) {
                            // Any other cancellation is rethrown so the coroutine stops instead of
                            // reporting a failure.
                            throw ce
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }

                        result
                            .onSuccess { awaitCompletion() }
                            .onFailure {
                                // A failure keeps the Updating status and only enables retry.
                                // Retrying resumes at currentIndex, which rewrites the failed
                                // component.
                                status.value = UpdateStatus.Updating
                                canRetry.value = true
                            }
                    }
                    // launch returns at once, so progress is collected while the writes run.
                    c.batteryStatus.collectDeviceState()
                }
            }

            is LockId -> {
                viewModelScope.launch {
                    val c = lockControllerFactory.getController(deviceId)
                    // Without credentials nothing is started: status stays Updating and canRetry
                    // stays false.
                    val d = c.xlSession ?: return@launch

                    // Launch firmware queue
                    installJob = launch {
                        val result = try {
                            status.value = UpdateStatus.Updating
                            canRetry.value = false

                            for (i in currentIndex until screen.updatableComponents.size) {
                                currentIndex = i

                                val update = screen.updatableComponents[i] as FirmwareUpdate

                                // ❗ REAL FIRMWARE WRITE (lock)
                                d.updateFirmware(screen.xlQrCode, update.url)
                            }

                            Result.success(Unit)
                        } catch (e: TimeoutCancellationException) {
                            Result.failure(e)
                        } catch (ce: CancellationException) {
                            throw ce
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }

                        result
                            .onSuccess { awaitCompletion() }
                            .onFailure { e ->
                                Timber.e(e, "Failed to update firmware")
                                // Same failure handling as the accessory branch, with the error
                                // logged first.
                                status.value = UpdateStatus.Updating
                                canRetry.value = true
                            }
                    }
                    c.batteryStatus.collectDeviceState()

                }
            }
            // Bridges and cameras have no firmware installation here.
            else -> Unit
        }
    }
}
