/*
 * Runs the keypad code set-up screen for two scenarios, default and share access. Its state starts
 * from the navigation arguments, and each code edit replaces the code and clears the error. A
 * submit launches a dispatch that reaches one of the two private submit paths through the
 * companion functions. Both paths show the default message and set loading, call the accessory,
 * and then clear the message. On success they reset loading and pop the back stack; on failure
 * reportError maps the exception to a KeypadSetupStatus that is stored as codeError.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.accessory2.AccessoryControllerProvider
import app.keypad.KeypadCodeState
import app.keypad.KeypadSetupStatus
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.xlock.exception.NotConnectedException
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import com.bravenex.xlockprotocol.exception.XLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class KeypadSetupCodeViewModel(
	private val accessoryControllerFactory: AccessoryControllerProvider,
	savedStateHandle: SavedStateHandle,
	private val appNavigator: ScreenNavigator,
	private val dialogManager: UiStateHolder,
	private val shareAccessSession: ShareAccessSessionStore
) : StateViewModel<KeypadCodeState>(
	KeypadCodeState(
		code = savedStateHandle.getArgs<Screen.KeypadSetupCode>().let {
			/**
			 * Only a Default scenario with a non-null initialCode pre-fills the code. Every other
			 * case starts empty.
			 */
			when (val scenario = it.scenario) {
				is KeypadSetupCodeViewModel.Scenario.Default -> scenario.initialCode.orEmpty()
				else -> ""
			}
		},
		codeError = null,
		loading = false
	)
) {

	// The same arguments supply the accessory id, the lock id and the two index bytes that both
	// submit paths use.
	@JvmField val setupScreen = savedStateHandle.getArgs<Screen.KeypadSetupCode>()

	/** The code entry's state, as the set-up screen collects it. */
	@JvmField val codeState = liveState

	/** Submit: saves the entered code through the handler of the screen's scenario. */
	fun createPinMapping() {
		// The coroutine runs in viewModelScope, so clearing the view model cancels a submit that
		// is still in progress.
		viewModelScope.launch { ScenarioDispatchCoroutine(this@KeypadSetupCodeViewModel).invoke(this) }
	}

	/** The entered code replaces the stored one and clears the previous error. */
	fun onCodeChanged(code: String) = setState(state.value.copy(code = code, codeError = null))

	// Saves the code on the keypad for the selected user and records it in the share access session.
	private suspend fun submitShareAccess(scenario: KeypadSetupCodeViewModel.Scenario.ShareAccess) {
		val keypadHandler = accessoryControllerFactory.getKeypadController(setupScreen.accessoryId)
		val accessoryServer = keypadHandler.batteryStatus
		// When the keypad is not connected, the screen navigates away without touching state, so
		// loading is never set. The set-up screen is passed along with that navigation.
		if (!keypadHandler.isConnected) {
			appNavigator.navigateTo(
				Screen.EnsureDeviceConnected(
					deviceSerial = accessoryServer.serial,
					scenario = EnsureDeviceConnectedScenario.ShareAccessAccessory(setupScreen)
				)
			)
			return
		}

		// Reads the users currently stored on the keypad; an error here shows an alert and stops.
		try {
			// firstByte selects the user list, and users are matched to secondByte by id.
			val keypadUsers = accessoryServer.sendFlag(setupScreen.firstByte).users
			if (keypadUsers.none { it.id == setupScreen.secondByte }) {
				// The target user is not on the keypad yet, so the accessory is synced first.
				appNavigator.navigateTo(
					Screen.EnsureAccessorySynced(
						serial = accessoryServer.serial,
						scenario = EnsureAccessorySyncedViewModel.Scenario.ShareAccess(),
						nextScreen = null
					)
				)
				return
			}
		} catch (e: CancellationException) {
			// Cancellation is rethrown so it ends the coroutine instead of showing the generic
			// alert.
			throw e
		} catch (e: Exception) {
			dialogManager.showAlertResource(R.string.generic_error, null)
			return
		}

		// The message and the loading flag appear only after the connection and user checks have
		// passed.
		dialogManager.showDefaultMessage()
		setState(
			state.value.copy(
				loading = true
			)
		)

		val assignmentResult: Result<Unit> = try {
			accessoryServer.sendUserPin(
				UserPinMappingEntry(setupScreen.firstByte, setupScreen.secondByte, state.value.code)
			)
			// Secrets are read only when the scenario has no recipient name.
			if (scenario.recipientName == null) {
				keypadHandler.keyProvider.readSecrets(
					setupScreen.lockId,
					setupScreen.secondByte
				)
			}

			// The session records the accessory, the entered code and firstByte as the on-board
			// index.
			shareAccessSession.setKeypad(
				accessoryId = setupScreen.accessoryId,
				passcode = state.value.code,
				dummyUserIndexOnBoard = setupScreen.firstByte,
			)
			Result.success(Unit)
		} catch (e: TimeoutCancellationException) {
			Result.failure(e)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}
		// The message is cleared on both outcomes before the result is handled.
		dialogManager.setMessageState(null)

		// On success, popping with inclusive false keeps ShareAccessAssignAccessoriesScreen as the
		// visible screen.
		assignmentResult.fold(
			onSuccess = {
				setState(
					state.value.copy(
						loading = false,
					)
				)
				appNavigator.dispatchPop(
					PopExtras(
						screen = Screen.ShareAccessAssignAccessoriesScreen::class,
						inclusive = false
					)
				)
			},
			onFailure = {
				reportError(it)
			}
		)
	}

	// The scenario is Parcelable so it can travel inside the screen's navigation arguments.
	interface Scenario : Parcelable {

		/** Holds the named call forms of the scenarios (app.calibration2's share-access navigation). */
		companion object

		@Parcelize
		class Default(
			val initialCode: String?,
			val confirmCode: String?,
			val username: String
		) : Scenario


		@Parcelize
		class ShareAccess(
			val recipientName: String?
		) : Scenario
	}

	// This path checks neither the connection nor the keypad's users first; any failure goes to
	// reportError.
	private suspend fun submitDefaultScenario(scenario: KeypadSetupCodeViewModel.Scenario.Default) {
		val keypadHandler = accessoryControllerFactory.getKeypadController(setupScreen.accessoryId)
		dialogManager.showDefaultMessage()

		setState(
			state.value.copy(
				loading = true
			)
		)
		val result: Result<Unit> = try {
			// A null confirmCode means a new mapping is added; otherwise the existing mapping is
			// updated, with confirmCode passed as the second argument.
			if (scenario.confirmCode == null) {
				keypadHandler.addUserPinMapping(
					state.value.code,
					setupScreen.firstByte,
					setupScreen.secondByte,
					setupScreen.lockId
				).getOrThrow()
			} else {
				keypadHandler.updatePinMapping(
					state.value.code,
					scenario.confirmCode,
					setupScreen.firstByte,
					setupScreen.secondByte
				).getOrThrow()
			}
			Result.success(Unit)
		} catch (e: TimeoutCancellationException) {
			Result.failure(e)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			Result.failure(e)
		}
		// On success, the pop target is chosen in order: back to KeypadUsers and keep it, else pop
		// AddAccessory including itself, else a plain pop.
		result.fold(
			onSuccess = {
				dialogManager.setMessageState(null)
				setState(state.value.copy(loading = false))
				if (appNavigator.hasRoute(Screen.KeypadUsers::class)) {
					appNavigator.dispatchPop(
						PopExtras(
							screen = Screen.KeypadUsers::class,
							inclusive = false
						)
					)
				} else if (appNavigator.hasRoute(Screen.AddAccessory::class)) {
					appNavigator.dispatchPop(
						PopExtras(
							screen = Screen.AddAccessory::class,
							inclusive = true
						)
					)
				} else {
					appNavigator.dispatchPop(null)
				}
			},
			onFailure = {
				dialogManager.setMessageState(null)
				reportError(it)
			}
		)
	}

	// The order of the checks decides the status. For example, an XLException with code 16385
	// passes the first three checks and ends as AlreadyExists, while a plain IllegalStateException
	// has a null code and ends as Other.
	private fun reportError(exception: Throwable) {
		val xlException = exception as? XLException
		val xlErrorCode = xlException?.code
		// Both protocol error codes below mean that the entry already exists.
		val code = when {
			exception is NotConnectedException || exception is TimeoutCancellationException ->
				KeypadSetupStatus.NoConnection

			xlErrorCode == 16387.toShort() ->
				KeypadSetupStatus.AlreadyExists

			xlErrorCode == null -> KeypadSetupStatus.Other

			xlErrorCode == 16385.toShort() ->
				KeypadSetupStatus.AlreadyExists

			else -> KeypadSetupStatus.Other
		}

		// The entered code stays in place so it can be edited again, and loading is reset together
		// with the error.
		setState(state.value.copy(codeError = code, loading = false))

	}

	/** Receiver of the file-level scenario dispatch (ScenarioDispatchCoroutine.kt). */
	companion object {
		/** The default scenario's submit of [model], as the scenario dispatch calls it. */
		internal suspend fun submitDefaultScenario(model: KeypadSetupCodeViewModel, scenario: Scenario.Default) =
			model.submitDefaultScenario(scenario)

		/** The share-access scenario's submit of [model], as the scenario dispatch calls it. */
		internal suspend fun submitShareAccess(model: KeypadSetupCodeViewModel, scenario: Scenario.ShareAccess) =
			model.submitShareAccess(scenario)
	}
}
