package app.bridge.reset

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel

/**
 * The bridge details screen's body (showDetailsLayout), drawn by [LockDetailsBody] with each of the
 * screen's callbacks on the row of its role: the offline message's retry opens the offline info,
 * the signal info the connection problems, the name row's save button saves the name, the bridge's
 * settings and the location rows open the configuration and the smart home settings, the red row
 * resets the bridge, the lock rows and the link button act on the locks, the permissions row opens
 * the users, the history row the bridge tutorial, the QR row (owners) the keypad backup, the QR
 * button of the empty QR section the keycard backup tutorial, the support row the plug-in tutorial,
 * the online action the reboot and, for others than the owner, the last action removes the own
 * access. A plain function of (scope, composer, changed), as the screen's remembered composable lambda calls its
 * block with the column's scope (a Compose lambda here would be refused by Kotlin's check of its arity).
 */
fun BridgeDetailsContent(
    state: BridgeDetailsState,
    onOfflineInfoClick: () -> Unit,
    onProblemsClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onUsersClick: () -> Unit,
    onConfigurationClick: () -> Unit,
    onSmartHomeClick: () -> Unit,
    onAssignNewLockClick: () -> Unit,
    onBridgeTutorialClick: () -> Unit,
    onPlugInTutorialClick: () -> Unit,
    onKeycardBackupTutorialClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onRebootClick: () -> Unit,
    onRemoveOwnAccessClick: () -> Unit,
    onSaveNameClick: () -> Unit,
    onAssignedLockClick: (ConnectedLockToBridge) -> Unit,
    onCreateKeypadBackupClick: () -> Unit,
): (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit = { scope, composer, _ -> components.Widgets.show(composer) { with(scope) {
    LockDetailsBody(
        state = state,
        onRetryClick = onOfflineInfoClick,
        onSignalInfoClick = onProblemsClick,
        onNameChange = onNameChange,
        onBridgesClick = onConfigurationClick,
        onLocationClick = onSmartHomeClick,
        onUnlinkClick = onFactoryResetClick,
        onShareClick = onPlugInTutorialClick,
        onAddLockClick = onAssignNewLockClick,
        onHistoryClick = onBridgeTutorialClick,
        onQrShareClick = onCreateKeypadBackupClick,
        onEditClick = onUsersClick,
        onAutoUnlockToggle = onRebootClick,
        onNotificationsToggle = onRemoveOwnAccessClick,
        onBridgeRemoveClick = onSaveNameClick,
        onBridgeSelect = onAssignedLockClick,
        onQrRegisterClick = onKeycardBackupTutorialClick,
    )
} } }

/** The bridge tutorial: how the bridge is mounted, from the mount type on. */
fun BridgeDetailsViewModel.onBridgeTutorialClicked() {
    navigator.navigateTo(Screen.BridgeSelectMountType(stateHolder.value.bridgeDto.name, null))
}

/** The plug-in tutorial: the bridge's mounting pages, which show how it is plugged in. */
fun BridgeDetailsViewModel.onPlugInTutorialClicked() {
    navigator.navigateTo(Screen.BridgeSelectMountType(stateHolder.value.bridgeDto.name, null))
}
