/*
 * Lays out the device details screen inside a size-constrained box, with a map header on top and a
 * details panel below it. The header's height comes from the box's maximum height minus a pixel
 * offset, converted to dp with the given density. Both children read the current values of the
 * passed State objects, so they recompose when those states change. Clicks go to the callbacks
 * view model, while map-related events go to the details view model.
 */
package app.devicedetails

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.lock.ui.LockComposables
import app.lock.ui.LockDetailScreens
import app.lock.ui.LockState2
import app.lock.ui.LockViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxWithConstraintsScope.DeviceScreenContent(
    viewModel: DeviceDetailsViewModel,
    lockState: State<MapScreenState>,
    callbacks: LockViewModel,
    onPrimaryAction: CoroutineScope,
    onSecondaryAction: CoroutineScope,
    offsetDp: Int,
    density: Density,
    usersState: State<List<Any?>>,
    deviceState: State<LockState2>,
) {
    // Pixel height left once the offset is removed, recomputed when the box's maximum height
    // changes. For example, maxHeight 2000 minus offset 800 gives 1200 px, which at density 2.0
    // becomes 600 dp and then a 625 dp header.
    val availableHeight = remember(constraints.maxHeight) { constraints.maxHeight - offsetDp }
    // The header takes the free height plus a small overlap.
    val headerHeight = remember(availableHeight) { with(density) { availableHeight.toDp() } + 25.dp }
    val state = lockState.value
    val lockDto = state.lockDto
    val remote = lockDto.isConnected
    val actions = callbacks
    // Keyed on the connected flag, so the view model is told at first composition and again
    // whenever the flag flips. It reads the full state at that moment.
    LaunchedEffect(remote) {
        viewModel.onConnectionChanged(lockState.value)
    }
    // Map events are forwarded with the latest screen state and both coroutine scopes passed in,
    // so the view model can launch work in them.
    LockComposables.LockHeader(
        lockState.value.lockDto,
        lockState.value.isLoading,
        lockState.value.geofences,
        usersState.value,
        { viewModel.onMapLoaded() },
        actions::onOpenClicked,
        actions::onSmartXButtonClicked,
        viewModel::backendAlarm,
        { first, second ->
            viewModel.onMapEvent(first, second, lockState.value, onPrimaryAction, onSecondaryAction)
        },
        Modifier.fillMaxWidth(1f).height(headerHeight),
    )
    // The panel receives both the free height and the full box height, and the access-user handler
    // fills two of its callback slots.
    LockDetailScreens.DetailsContent(
        deviceState.value,
        availableHeight,
        constraints.maxHeight,
        actions::onDeviceSettingsClicked,
        actions::onAccessUserClicked,
        actions::onAccessUserClicked,
        actions::onAddUserClicked,
        actions::onMoreLogsClicked,
        actions::onConnectionStatusClicked,
        actions::onInfoItemBatteryClicked,
        actions::onInfoItemConnectionClicked,
        actions::onInfoItemMonitoringClicked,
        actions::onLockClicked,
        actions::onUnlockClicked,
        actions::onOpenClicked,
        actions::onRecalibrateClicked,
        actions::onAddAccessoryClicked,
        actions::onAccessoryItemClick,
        actions::onAllowTiltFunctionClicked,
        actions::onBridgeClicked,
        actions::onReadAndUploadLogsClicked,
        actions::onKeylessInfoClicked,
        actions::onStatusWarningClicked,
        actions::onAlarmClicked,
        actions::onTiltedClicked,
        actions::onSoftRecalibrateClicked,
        actions::onLocationInfoClicked,
        actions::onFingerprintUsersClicked,
        actions::userScrolled,
    )
}
