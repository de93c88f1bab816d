package com.bravenex.ralsarix.dialog

import app.ui.screens.AccessPolicy
import app.accessory.AccessorySessionRepository
import app.database.dao.AccessoryRepository
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.lanlavel.state.LanlaVelSetupState

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravenex.ralsarix.navigation.Screen

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class EnsureDeviceConnectedViewModel(
    accessorySessionRepository: AccessorySessionRepository,
    val lockAccessoryCrossRefDao: AccessoryRepository,
    val appNavigator: ScreenNavigator,
    lockRepository: DeviceLockRepository,
    val appResultHolder: LanlaVelSetupState,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val isChecking = mutableStateOf(false)
    val isSkipped = mutableStateOf(false)
    val isResetting = mutableStateOf(false)

    /**
     * A missing screen argument throws NullPointerException, and a Screen of another type throws
     * ClassCastException.
     */
    val ensureDeviceConnectedScreen: Screen.EnsureDeviceConnected =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.EnsureDeviceConnected::class.simpleName}"
            )) as Screen.EnsureDeviceConnected

    init {
        val scenario = ensureDeviceConnectedScreen.scenario

        // Exhaustive over the sealed interface, so a new scenario needs its own branch here.
        when (scenario) {
            /* Wait for the accessory session to report a connection */
            is EnsureDeviceConnectedScenario.GenericAccessory,
            is EnsureDeviceConnectedScenario.ResetAccessory -> {
                isChecking.value = true

                // A serial without a session yet is dropped; the session holds only whether the
                // accessory is connected (a reset ends by the reset timeout).
                accessorySessionRepository.sessions.map { sessions ->
                    sessions[ensureDeviceConnectedScreen.deviceSerial]?.isConnected
                }.filterNotNull().onEach { connected ->
                    if (connected) {
                        // Short pause after connecting before the dialog is popped.
                        delay(500)
                        skip()
                    }
                }.launchIn(viewModelScope)
                /* Background timeout: a reset is skipped, any other scenario shows the timeout dialog */
                viewModelScope.launch {
                    // Runs alongside the status observer; both are cancelled when viewModelScope
                    // is cleared.
                    delay(3.minutes)
                    if (scenario is EnsureDeviceConnectedScenario.ResetAccessory) skip() else { isSkipped.value = true }
                }
            }

            /* Wait for the lock to appear */
            is EnsureDeviceConnectedScenario.ShareAccessLock -> {
                // Only a non-null lock id passes, and it is stored for cloning before leaving.
                lockRepository.observeLock(scenario.lockId).map { lockWithDetails ->
                    lockWithDetails?.lock?.lockId
                }.filterNotNull().take(1).onEach { lockId ->
                    appResultHolder.lockToClone = lockId

                    skip()
                }.launchIn(viewModelScope)
            }

            /* Wait for the accessory to connect and to be mapped to a lock */
            is EnsureDeviceConnectedScenario.ShareAccessAccessory -> {
                viewModelScope.launch {
                    // Suspends until at least one lock mapping exists for this serial; first stops
                    // collecting after that.
                    lockAccessoryCrossRefDao.byAccessorySerial(ensureDeviceConnectedScreen.deviceSerial)
                        .first { it.isNotEmpty() }

                    skip()
                }
            }
        }
    }

    /** The timeout dialog was dismissed: it closes and the wait goes on. */
    fun onDismissTimeout() {
        isSkipped.value = false
    }

    /** Retry in the timeout dialog: it closes and the wait for the device goes on. */
    fun onRetryClicked() {
        isSkipped.value = false
    }

    /** Skip, on the screen or in the timeout dialog: leaves with the Skipped answer. */
    fun onSkipClicked() = skip()

    /** The user goes on: leaves with the Proceeded answer. */
    fun onProceedClicked() {
        appResultHolder.userAccessPolicy = AccessPolicy.Proceeded
        isSkipped.value = false
        appNavigator.dispatchPop(null)
    }

    /** The flow is cancelled (close, then confirm): leaves without an answer. */
    fun onResetConfirmed() {
        isSkipped.value = false
        appNavigator.dispatchPop(null)
    }

    /**
     * Records the Skipped policy before popping, and pops with a null result.
     */
    fun skip() {
        val policy = AccessPolicy.Skipped
        appResultHolder.userAccessPolicy = policy
        isSkipped.value = false
        appNavigator.dispatchPop(null)
    }
}
