/*
 * Holds the admin view of one lock's fingerprint users. Construction reads the lock screen from
 * saved state, then subscribes to a table-change flow over the cross-reference, user and
 * fingerprint-action tables. Each emission is pushed into FingerprintUsersState. The subscription
 * lives in viewModelScope, so it ends when the view model is cleared. checkFingerprints handles
 * the add-fingerprint action: it opens share-access settings when the lock has no access users,
 * and otherwise navigates to the add-fingerprint screen.
 */
package app.fingerprint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.dao.FingerprintActionRepository
import app.database.dao.LockQueryTask
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.ralsarix.repository.AccessUserRepository
import app.sync2.ShareAccessUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FingerprintListAdminViewModel @Inject constructor(
    private val appNavigator: ScreenNavigator,
    private val lockRepository: DeviceLockRepository,
    fingerprintActionListDao: FingerprintActionRepository,
    private val accessUserRepository: AccessUserRepository,
    private val lockUserRepository: ShareAccessUseCase,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<FingerprintUsersState>(
    FingerprintUsersState(
        emptyList(),
        emptyList()
    )
) {
    /**
     * Property initializers run before init, so this is ready when the subscription below reads
     * lockId. A missing argument throws NullPointerException, and a Screen of another type throws
     * ClassCastException, so construction fails either way.
     */
    private val lockScreen: Screen.BordoFingerprintListAdmin =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.BordoFingerprintListAdmin::class.simpleName
            )) as Screen.BordoFingerprintListAdmin

    /** The screen this list was opened with, under the name the row actions read it (ViewModelActionRef's default case). */
    internal val screenArgs: Screen.BordoFingerprintListAdmin get() = lockScreen

    /** The screen's title: the lock's name (FingerprintUserComposables). */
    val title: String get() = lockScreen.lockName

    /** The app navigator, under the name the row actions use. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /** The lock repository, for the row actions' `lockRepository` extension (app.collection2). */
    internal val deviceLockRepository: DeviceLockRepository get() = lockRepository

    /**
     * Each row contributes its access user, and the fingerprints of all rows are flattened into
     * one list. A row with no fingerprints still adds its user, so two rows with 2 and 0
     * fingerprints give 2 users and 2 fingerprints.
     */
    init {
        val lockId = lockScreen.lockId
        // Re-emits whenever one of the observed tables changes
        fingerprintActionListDao.database
            .createTableFlow(
                "LockAccessUserCrossRef",
                "AccessUser",
                "FingerprintActionEntity",
                observeTask = LockQueryTask(20, lockId)
            )
            .map { rows -> rows.map { it.accessUser } to rows.flatMap { it.fingerprints } }
            .onEach { (appUsers, lockUsers) ->
                updateState {
                    // Both lists are replaced from the same emission, so appUsers and lockUsers
                    // always reflect one snapshot of the tables.
                    copy(
                        appUsers = appUsers,
                        lockUsers = lockUsers
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Takes a single snapshot of the lock's access users. first() stops collecting after one
     * emission, so users added later do not change this decision.
     */
    fun checkFingerprints() {
        viewModelScope.launch {
            val users = accessUserRepository.observeAccessUsers(lockScreen.lockId).first()
            when {
                // An empty user list opens sharing settings in a separate coroutine. Any other
                // list goes to the add-fingerprint screen with the Bordo scenario, the lock name
                // and the lock id.
                users.isEmpty() -> viewModelScope.launch { lockUserRepository.openShareAccessSettings(lockScreen.lockId, lockScreen.lockName) }
                else -> appNavigator.navigateTo(
                    Screen.AddFingerprintUser(
                        AddFingerprintUserViewModel.Scenario.Bordo(),
                        lockScreen.lockName, lockScreen.lockId
                    )
                )
            }
        }
    }
}
