/*
 * Builds the state for adding an admin to a bridge: the bridge comes from the screen arguments,
 * and the other ConfigureLockBlock fields start empty. Two flows collected in viewModelScope fill
 * them in. Stored users referenced by the bridge id feed existingAccessUsers through
 * accessUserCollector, and each settings emission writes into myId through settingsCollector. Each
 * collector copies the current liveState and changes only its own field. The public navigator,
 * dialog manager, error resolver and invitation client are read by inviteAdminCoroutine.
 */
package app.bridge.admin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.crashlytics.CrashlyticsController
import app.database.dao.AccessRepository
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bravenex.ralsarix.navigation.obteLio
import app.settings.settingsFlow
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser

class AddBridgeAdminViewModel(
    accessUserDao: AccessRepository,
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val errorMapper: ErrorMessageResolver,
    val invitationRepository: CrashlyticsController,
    appSettingsStore: SettingsRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<ConfigureLockBlock>(
    initialState = ConfigureLockBlock(
        bridge = savedStateHandle.adminArgs().obteLio,
        password = "",
        existingAccessUsers = emptyList(),
        myId = "",
    )
) {
    init {
        // The bridge is read from the initial state, which was built from the arguments, so its id
        // is known before either collection starts.
        val b = liveState.value.bridge
        accessUserDao
            .fetchReferencedUsers(b.id)
            .onEach(::accessUserCollector)
            .launchIn(viewModelScope)

        // myId receives the first name from settings, and inviteAdminCoroutine later passes that
        // value on to BridgeAdminInvited.
        appSettingsStore.repository.settingsFlow.onEach(::settingsCollector).launchIn(viewModelScope)
    }

    /**
     * The stored access users that can be invited: users that are not accessory-only and have an
     * e-mail address, as BasicAccessUser; an empty result still replaces the previous list.
     */
    fun accessUserCollector(users: List<AccessUserEntity>) {
        val offered = users.filter { !it.isAccessoryOnly() }.filter { it.email != null }
            .map { BasicAccessUser(it.id, it.firstName, it.lastName, it.email) }
        setState(liveState.value.copy(existingAccessUsers = offered))
    }

    /** Copies the first name of each settings emission into the state. */
    fun settingsCollector(settings: AppSettings) {
        setState(liveState.value.copy(myId = settings.firstName))
    }

    companion object {
        private fun SavedStateHandle.adminArgs(): Screen.BridgeAddNewAdmin {
            // The arguments are required at construction, because the initial state needs the
            // bridge. A missing key throws NullPointerException naming the expected screen, and a
            // value of another type fails the cast below with ClassCastException.
            val args = get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.BridgeAddNewAdmin::class.simpleName}"
                )
            return args as Screen.BridgeAddNewAdmin
        }
    }
}
