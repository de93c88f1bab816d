package app.bridge.admin

import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as getScreenArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backend.BackendRepository
import app.errors.ErrorMessageResolver
import app.sync2.BridgeAdminSharingLoader
import app.sync2.BridgeUseCase
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ralsarix.repository.AccessUserRepository
import app.core3.AppTaskHandler
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.SlDialogManager
import com.bravenex.ralsarix.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.navigation.obteLio
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto

/**
 * Starts from the bridge in the screen arguments with empty lists; myId stays null until the
 * stored user id has been read.
 */
@HiltViewModel
class BridgeAdminsViewModel @Inject constructor(
    accessUserRepository: AccessUserRepository,
    private val bridgeAdminSharingLoader: BridgeAdminSharingLoader,
    private val appTaskHandler: AppTaskHandler,
    internal val appSettingsStore: SettingsRepository,
    private val appNavigator: ScreenNavigator,
    internal val dialogManager: SlDialogManager,
    private val errorMessageResolver: ErrorMessageResolver,
    internal val bridgeUseCase: BridgeUseCase,
    internal val apiClient: BackendRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<BridgeAdminsState>(
    BridgeAdminsState(
        obteLioDto = savedStateHandle.getScreenArgs<Screen.BridgeAdmins>().obteLio,
        users = emptyList(),
        sharings = emptyList(),
        myId = null,
        isRemoving = false
    )
) {

    /**
     * The three jobs run independently and may finish in any order; each copies the latest state,
     * so fields set by the others are kept.
     */
    init {
        val bridgeDto = state.value.obteLioDto
        // Each emission replaces the whole user list for this bridge while the view model lives.
        accessUserRepository.authUsers(bridgeDto.id)
            .onEach {
                setState(state.value.copy(users = it))
            }.launchIn(viewModelScope)

        // Resolves the id of the signed-in user
        viewModelScope.launch {
            val myId = appSettingsStore.getUserId()
            setState(state.value.copy(myId = myId))
        }
        // Refreshes the bridge data
        viewModelScope.launch {
            bridgeUseCase.refreshBridge(state.value.obteLioDto.id)
        }
    }

    /** The sharing loader, under the name the sharing jobs call it by (loadSharingsCoroutine). */
    internal val accessUserRepository: BridgeAdminSharingLoader
        get() = bridgeAdminSharingLoader

    /** Removes a bridge admin (removeAccessUserCoroutine). */
    internal val toaster: AppTaskHandler
        get() = appTaskHandler

    /** Turns a failed request into the error the dialog shows (the remove jobs). */
    internal val notifier: ErrorMessageResolver
        get() = errorMessageResolver

    /** Revokes one of the bridge's sharings, as the admin list's remove action calls it (removeSharingCoroutine). */
    suspend fun removeSharing(sharing: BridgeAdminSharing) = removeSharingCoroutine(sharing)

    /** Removes one of the bridge's admins, as the admin list's remove action calls it (removeAccessUserCoroutine). */
    suspend fun removeAccessUser(user: RalnoRixUserDto) = removeAccessUserCoroutine(user)

    /** The admins screen's invite button (app.ui3.BridgeAdminScreenKt): the screen that invites a new admin. */
    fun onAddNewBridgeAdminClicked() = appNavigator.navigate(Screen.BridgeAddNewAdmin(state.value.obteLioDto))

    /**
     * The admins screen's remove button: the signed-in user's own admin access, after the same
     * confirmation as revoking another admin's (ScreenCallbacks kind 7); nothing while the user is
     * not among the bridge's admins.
     */
    fun onDeleteClicked() {
        val me = state.value.users.firstOrNull { it.id == state.value.myId } ?: return
        app.backstack.ScreenCallbacks(1, this, BridgeAdminsViewModel::class.java, "onRevokeRightsClicked", "onRevokeRightsClicked(Lcom/bravenex/ralsarix/core/dto/user/RalnoRixUserDto;)V", 0, 7).invoke(me)
    }
}
