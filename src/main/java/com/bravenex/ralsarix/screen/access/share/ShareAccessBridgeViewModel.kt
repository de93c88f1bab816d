package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.screen.CreateDummyUserContinuation
import app.screen.ShareAccessState
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The share-access step that asks whether the new user may also open the lock remotely through
 * the admin's bridge; what is chosen is kept in the flow's session.
 */
class ShareAccessBridgeViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    val lockControllerFactory: LockControllerRegistry,
    val dialogManager: UiStateHolder,
    val navigationHelper: ErrorMessageResolver,
) : ViewModel() {

    /** The shared lock's name and the remote-access choice, following the session. */
    val uiState: StateFlow<ShareAccessState> = shareAccessSession.sessionFlow
        .filterNotNull()
        .map { ShareAccessState(it.lockName, it.allowRemoteAccess) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            shareAccessSession.sessionData.let { ShareAccessState(it.lockName, it.allowRemoteAccess) },
        )

    /** The state as the create-user coroutine reads it. */
    val shareState: StateFlow<ShareAccessState> get() = uiState

    /** Stores the choice in the session; the state follows it. */
    fun onAllowRemoteAccessChanged(allowed: Boolean) = shareAccessSession.setScheduledAccess(allowed)

    /** Creates the lock's placeholder user when remote access was chosen, then goes on (CreateDummyUserContinuation). */
    fun onNextClicked() {
        viewModelScope.launch { CreateDummyUserContinuation(this@ShareAccessBridgeViewModel, null).invoke(this) }
    }

    /** Leaves the share flow back to the device's details. */
    fun onCancelClicked() = appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))

    /**
     * The step after this one: back to the share overview when it is on the stack, else the
     * scenario's next step as the schedule step routes it past the bridge (accessories for Hasi,
     * the key garage code for Lanlavel), else the overview.
     */
    fun navigateAfterShare() {
        if (appNavigator.hasRoute(Screen.ShareAccessOverviewScreen::class)) {
            appNavigator.dispatchPop(PopExtras(Screen.ShareAccessOverviewScreen::class, false))
            return
        }
        val data = shareAccessSession.sessionData
        when (shareAccessSession.scenario) {
            ShareAccessSession.Scenario.Hasi ->
                if (data.isUseAccessories() && data.hasAnyAccessoryConnected) {
                    appNavigator.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)
                } else {
                    appNavigator.navigateTo(Screen.ShareAccessOverviewScreen)
                }
            ShareAccessSession.Scenario.Lanlavel ->
                if (data.isUseLanlaVelCode()) {
                    appNavigator.navigateTo(
                        Screen.LanlaVelSetupCode(
                            shareAccessSession.lockId,
                            shareAccessSession.lockSerial,
                            LanlaVelSetupCodeViewModel.Scenario.ShareAccess()
                        )
                    )
                } else {
                    appNavigator.navigateTo(Screen.ShareAccessOverviewScreen)
                }
            else -> appNavigator.navigateTo(Screen.ShareAccessOverviewScreen)
        }
    }
}
