package app.bridge.wizard

import app.ralsarix.repository.AccessUserRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import app.database.dao.AccessRepository
import app.database.dao.BridgeRepository
import app.errors.ErrorMessageResolver
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lock.mapping.DeviceLockRepository
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import app.viewmodel.StateViewModel

/**
 * Lets the user set remote access per user for one lock, then sends only the changed flags and
 * continues or leaves the bridge wizard.
 */
@HiltViewModel
class AllowRemoteAccessViewModel @Inject constructor(internal val accessUserRepository: AccessUserRepository,
                                          private val accessUserStore: SyncWorker,
                                          private val dialogManager: UiStateHolder,
                                          private val bridgeRepository: ErrorMessageResolver,
                                          internal val appSettingsStore: SettingsRepository,
                                          internal val lockBridgeCrossRefDao: BridgeRepository,
                                          private val lockRepository: DeviceLockRepository,
                                          savedStateHandle: SavedStateHandle,
                                          internal val appNavigator: ScreenNavigator,
                                          accessUserDao: AccessRepository
) :
    StateViewModel<RemoteAccessState>(RemoteAccessState(null, emptyList())) {

    /**
     * Screen arguments are required: a missing entry throws while the view model is being built.
     */
    internal val screenArgs: Screen.BridgeAllowRemoteAccess =
        savedStateHandle.get<Screen.BridgeAllowRemoteAccess>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.BridgeAllowRemoteAccess::class.simpleName}"
            )

    /** Flips the remote access of one user in the list; the change is sent by [syncRemoteAccess]. */
    fun onUserAccessSwitched(userId: com.bravenex.ralsarix.core.database.AccessUserId) {
        setState {
            copy(users = users.map { if (it.userId == userId) it.copy(hasRemoteAccess = !it.hasRemoteAccess) else it })
        }
    }

    /**
     * Back from the remote access step leaves it without sending the changed flags, back to the
     * bridge wizard, as a sync without remote access allowed does.
     */
    fun onBackPress() {
        appNavigator.dispatchPop(PopExtras(Screen.BridgeWizard::class, false))
    }

    /** "Continue" sends the changed flags and goes on (syncRemoteAccess). */
    fun onContinueClick() = syncRemoteAccess()

    /**
     * The picker's "all" option: every user in the list gets remote access, except the signed-in
     * user, whose own switch the screen does not let change. Sent by [syncRemoteAccess].
     */
    fun onSelectAll() {
        setState { copy(users = users.map { if (it.isMe) it else it.copy(hasRemoteAccess = true) }) }
    }

    /** The picker's "none" option: as [onSelectAll], with remote access taken from every other user. */
    fun onDeselectAll() {
        setState { copy(users = users.map { if (it.isMe) it else it.copy(hasRemoteAccess = false) }) }
    }

    fun syncRemoteAccess() {
        viewModelScope.launch {
            dialogManager.showInfinite()
            var failure: Throwable? = null
            try {
                val accessUsers = accessUserRepository.getLockAccessUsers(screenArgs.lockId)
                val currentRemoteAccessUsers = liveState.value.users

                // Only users whose flag differs from the freshly fetched list are sent. A user
                // absent from that list counts as having no remote access.
                currentRemoteAccessUsers.filter {
                    it.hasRemoteAccess != (accessUsers.firstOrNull { accessUser -> accessUser.id == it.userId }?.hasRemoteAccess
                        ?: false)
                }
                    .forEach {
                        // getOrThrow makes the first failed change end the loop, so later users
                        // are not sent.
                        accessUserStore.changeRemoteAccess(
                            it.userId,
                            screenArgs.lockId,
                            it.hasRemoteAccess
                        ).getOrThrow()
                    }
            } catch (timeout: TimeoutCancellationException) {
                // a timeout counts as a failed sync, any other cancellation is propagated
                failure = timeout
            } catch (cancellation: CancellationException) {
                // The timeout catch must stay above this one, since TimeoutCancellationException
                // is itself a CancellationException.
                throw cancellation
            } catch (throwable: Throwable) {
                failure = throwable
            }
            // The progress dialog is closed on every path before navigating or showing an error.
            dialogManager.setDialog(null)

            if (failure == null) {
                if (screenArgs.allowed) {
                    // checkAppState runs on the IO dispatcher. Its result decides between going on
                    // to lock selection and leaving the wizard.
                    val bleEnabled: Boolean = withContext(Dispatchers.IO) {
                        checkAppState()
                    }
                    if (bleEnabled) {
                        appNavigator.navigateWithPopUp(Screen.BridgeSelectLock(screenArgs.bridgeId, WizardStep.Wizard))
                    } else {
                        appNavigator.dispatchPop(PopExtras(Screen.BridgeWizard::class, false))
                    }
                } else {
                    // Without remote access allowed, a successful sync always returns to the
                    // bridge wizard.
                    appNavigator.dispatchPop(PopExtras(Screen.BridgeWizard::class, false))
                }
            } else {
                dialogManager.showServerError(bridgeRepository.resolveErrorMessage(failure))
            }
        }
    }

    /**
     * This runs alongside loadLockName. Until it finishes, users is empty, so an earlier sync
     * sends nothing.
     */
    private fun loadAccessUsers() {
        viewModelScope.launch {
            LoadAccessUsers(this@AllowRemoteAccessViewModel)()
        }
    }

    /** Whether a product that uses the bridge takes the lock selection next ([HasCfw4100Product]). */
    private suspend fun checkAppState(): Boolean = HasCfw4100Product(this)()

    private fun loadLockName() {
        viewModelScope.launch {
            val lockName = lockRepository.getName(screenArgs.lockId)
            setState {
                copy(
                    lockName = lockName
                )
            }
        }
    }

    init {
        loadAccessUsers()

        loadLockName()
    }

}
