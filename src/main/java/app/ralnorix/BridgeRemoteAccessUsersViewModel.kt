/*
 * Drives the screen that lists a bridge-connected lock's users, split by remote access, and lets
 * the user toggle that access or unpair the lock. The initial state comes from the navigation
 * arguments in the SavedStateHandle, with empty lists and no account id. Init then starts a flow
 * that repartitions the repository's cross references, plus a coroutine that loads the account id
 * from settings. Each action shows the default progress message, calls the bridge use case, clears
 * the message, and turns a failure into a server error through the error mapper; a successful
 * unpair also pops this screen.
 */
package app.ralnorix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ralsarix.repository.AccessUserRepository
import app.sync2.BridgeUseCase as BridgeRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.connectedLock
import com.bravenex.ralsarix.navigation.obteLio
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef

class BridgeRemoteAccessUsersViewModel(
    internal val appNavigator: ScreenNavigator,
    accessUserRepository: AccessUserRepository,
    internal val appSettingsStore: SettingsRepository,
    internal val lockRepository: DeviceLockRepository,
    internal val bridgeUseCase: BridgeRepository,
    @JvmField
    internal val dialogManager: UiStateHolder,
    internal val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<RalnoRixState>(
    Screen.argsFrom<Screen.BridgeRemoteAccessUsers>(savedStateHandle).let { args ->
        RalnoRixState(
            obteLioDto = args.obteLio,
            lockDto = args.connectedLock,
            withAccess = emptyList(),
            withoutAccess = emptyList(),
            accountId = null
        )
    }
) {

    // The repository query takes its lock and bridge ids from the state at construction; the flow
    // is built once, so later state changes never rebuild the query.
    init {
        // Re-split the users whenever the own account or the stored cross references change
        combine(
            liveState.map { it.accountId }.distinctUntilChanged(),
            accessUserRepository.getBridgeLockAccessUsers(
                lockId = liveState.value.lockDto.lockId,
                bridgeId = liveState.value.obteLioDto.id
            )
        ) { _, users -> users }
            .onEach { users ->
                val (withAccess, withoutAccess) = users.partition { accessUser ->
                    accessUser.hasRemoteAccess
                }
                // Only the two lists are replaced, and the ids and account id are copied from the
                // current state. For example, users A (hasRemoteAccess true) and B (false) give
                // withAccess [A] and withoutAccess [B].
                setState(
                    liveState.value.copy(
                        withAccess = withAccess,
                        withoutAccess = withoutAccess
                    )
                )
            }
            .launchIn(
                scope = this.viewModelScope
            )
        // The account id is loaded once. Setting it changes the distinct accountId flow, which
        // makes combine re-emit and the lists get recomputed.
        viewModelScope.launch {
            // With no auth data the id stays null, and the state keeps accountId null.
            val accountId = appSettingsStore.getSettings().authData?.accountId
            setState(
                liveState.value.copy(
                    accountId = accountId?.let { AccessUserId(it) }
                )
            )
        }
    }

    /**
     * A tap on a user row: the user's remote access to the lock is switched (granted when the user
     * has none, withdrawn otherwise), with the progress message shown meanwhile and a server error
     * on failure.
     */
    fun onUserClicked(user: LockUserBridgeCrossRef) {
        // The progress message is cleared after the call whatever its outcome, so a failure never
        // leaves it on screen.
        viewModelScope.launch {
            UiStateHolder.showDefaultMessage(dialogManager = dialogManager)
            // The requested value is the negation of the row's flag: a row with true asks for
            // false, withdrawing access.
            val result = bridgeUseCase.setUserRemoteAccess(user.lockId, user.id, !user.hasRemoteAccess)
            dialogManager.setMessageState(message = null)
            // On success exceptionOrNull is null, so no error is shown.
            result.exceptionOrNull()?.let { errorMapper.resolveErrorMessage(throwable = it) }
                ?.also { message -> dialogManager.showServerError(message = message) }
        }
    }

    /** The unpair confirmation sheet (ShowConfirmDialogLambda), whose OK runs [syncLockAccessUsers]. */
    @Suppress("UNCHECKED_CAST")
    fun showUnpairConfirmation() {
        // The coroutine body is the confirmation lambda, built with this view model and a null
        // second argument.
        viewModelScope.launch(block = ShowConfirmDialogLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // Unpairs the state's lock from its bridge, then leaves this screen if that succeeds.
    fun syncLockAccessUsers() {
        viewModelScope.launch {
            UiStateHolder.showDefaultMessage(dialogManager = dialogManager)
            // The ids are read from the state at the moment the coroutine runs.
            val result = liveState.value.run {
                bridgeUseCase.unpairLockFromBridge(
                    obteLioId = this.obteLioDto.id,
                    bridgeLockId = this.lockDto.lockId
                )
            }
            dialogManager.setMessageState(message = null)
            if (result.isSuccess) {
                // The pop targets this screen's class, passing true to PopExtras.
                appNavigator.dispatchPop(
                    PopExtras(Screen.BridgeRemoteAccessUsers::class, true)
                )
            }
            // Only a failure reaches this point with a throwable; it is shown as a server error
            // after the progress message has already been cleared.
            result.exceptionOrNull()?.run {
                errorMapper.resolveErrorMessage(throwable = this)
                    .also { message ->
                        dialogManager.showServerError(message = message)
                    }
            }
        }
    }
}

/*
 * The calls of syncLockAccessUsers under the parameter names it passes (the bridge use case and the
 * dialog manager name them bridgeId/lockId, state and error).
 */

private suspend fun BridgeRepository.unpairLockFromBridge(obteLioId: com.bravenex.ralsarix.core.database.BridgeId, bridgeLockId: com.bravenex.ralsarix.core.database.LockId) =
    unpairLockFromBridge(obteLioId, bridgeLockId)

private fun UiStateHolder.setMessageState(message: com.bravenex.ralsarix.manager.ResourceText?) = setMessageState(message)

private fun UiStateHolder.showServerError(message: app.camera.DisplayableError) = showServerError(message)
