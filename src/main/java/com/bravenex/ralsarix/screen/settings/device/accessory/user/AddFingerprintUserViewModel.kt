/*
 * Lists a lock's access users and sends the chosen one to fingerprint enrolment. The Scenario read
 * from the screen arguments decides which repository flow fills the state's user list at start. In
 * syncAccessUser it also decides whether enrolment targets the lock itself or a scanner accessory,
 * which goes through a sync screen first when its slot lacks the user. Any failure in that routing
 * ends as a communication-error alert. The optional share-access helper runs once at start and
 * again when new-user settings are opened.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.user

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.accessory.sync2.AccessoryLock
import app.navigation.ScreenNavigator
import app.ralsarix.repository.AccessUserRepository
import app.sync2.ShareAccessUseCase
import user.ConfigureLockBlockState
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs

class AddFingerprintUserViewModel(
	private val lockControllerFactory: LockControllerRegistry,
	private val accessoryControllerFactory: AccessoryControllerProvider,
	private val appNavigator: ScreenNavigator,
	accessUserRepository: AccessUserRepository,
	private val dialogManager: UiStateHolder,
	private val accessoryHelper: ShareAccessUseCase?,
	savedStateHandle: SavedStateHandle,
) : StateViewModel<ConfigureLockBlockState>(ConfigureLockBlockState(emptyList(), "")) {

	/**
	 * Read once from the saved state; both init and syncAccessUser branch on its scenario.
	 */
	private val screen: Screen.AddFingerprintUser = savedStateHandle.getArgs()

	fun syncAccessUser(dto: LockAccessUserDto) {
		viewModelScope.launch {
			// timeouts are reported like any other failure, other cancellations are passed on
			val result = try {
				when (val s = screen.scenario) {
					is Scenario.Bordo -> {
						appNavigator.navigateTo(
							Screen.AddFingerprint(
								deviceName = screen.lockName,
								scenario = AddFingerprintViewModel.Scenario.Bordo(
									deviceId = screen.lockId,
									userId = dto.idOnDevice,
								),
							)
						)
					}

					is Scenario.Scanner -> {
						val controller = accessoryControllerFactory.getFingerScannerController(s.accessoryId)
						// Any failure here, including a controller that is not an AccessoryLock,
						// lands in the generic catch and shows the alert.
						val users = (controller as AccessoryLock).batteryStatus.sendFlag(s.slot).users
						val isInList = users.any { it.id == dto.idOnDevice }
						val addFingerprintScreen = Screen.AddFingerprint(
							deviceName = s.accessoryName,
							scenario = AddFingerprintViewModel.Scenario.Scanner(
								deviceId = s.accessoryId,
								lockId = screen.lockId,
								deviceUserIdOnAccessory = s.slot,
								userId = dto.idOnDevice,
							),
						)
						// Example: if the slot's users hold dto.idOnDevice, enrolment opens
						// directly; otherwise the sync screen opens first and carries
						// addFingerprintScreen as its nextScreen.
						if (isInList) {
							appNavigator.navigateTo(addFingerprintScreen)
						} else {
							appNavigator.navigateTo(
								Screen.EnsureAccessorySynced(
									serial = s.accessorySerial,
									scenario = EnsureAccessorySyncedViewModel.Scenario.Default,
									nextScreen = addFingerprintScreen,
								)
							)
						}
					}
				}
				Result.success(Unit)
			} catch (e: TimeoutCancellationException) {
				// TimeoutCancellationException extends CancellationException, so this catch must
				// come first or timeouts would be rethrown instead of shown as an alert.
				Result.failure(e)
			} catch (e: CancellationException) {
				// Rethrown so the coroutine still ends when viewModelScope is cancelled.
				throw e
			} catch (e: Throwable) {
				Result.failure(e)
			}
			result.onFailure {
				dialogManager.showAlertResource(R.string.communication_error, null)
			}
		}
	}

	/**
	 * The add-new-user button (AddFingerprintUserJob): the lock's share access settings open, where
	 * the new user is created; nothing happens when no helper is injected.
	 */
	suspend fun openNewUserSettings() {
		accessoryHelper?.openShareAccessSettings(screen.lockId, screen.lockName)
	}

	/** The user list's query (app.ui3.FingerprintUserScreens binds it; the list's content draws no search field that calls it). */
	fun onSearchInput(query: String) = setState(liveState.value.copy(query = query))

	/**
	 * Parcelable so it can travel inside the screen arguments; Bordo carries nothing, as the lock
	 * id and name come from the screen itself.
	 */
	sealed interface Scenario : Parcelable {
		@Parcelize
		class Bordo : Scenario

		@Parcelize
		class Scanner(
			val accessoryId: AccessoryId,
			val slot: Byte,
			val accessoryName: String,
			val accessorySerial: String,
		) : Scenario
	}

	/**
	 * Kotlin runs initializers in textual order, so this block sees screen because it is declared
	 * above; each repository emission replaces accessUsers and leaves the query untouched.
	 */
	init {
		when (val scenario = screen.scenario) {
			is Scenario.Bordo -> {
				accessUserRepository.observeAccessUsers(screen.lockId).onEach {
					updateState { copy(accessUsers = it) }
				}.launchIn(viewModelScope)
			}

			is Scenario.Scanner -> {
				accessUserRepository.observeAccessUsersForScanners(
					screen.lockId,
					scenario.accessoryId
				).onEach {
					updateState { copy(accessUsers = it) }
				}.launchIn(viewModelScope)
			}
		}

		viewModelScope.launch {
			accessoryHelper?.shareAccessIfNeeded(screen.lockId)
		}
	}
}
