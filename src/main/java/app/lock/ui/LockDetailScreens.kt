package app.lock.ui

import androidx.compose.material.icons.filled.Settings
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.ui2.LockWidget
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.getLockNotCalibrated
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The lock details sheet that the device details screen lays under its map header
 * (DeviceScreenContent), and the other detail sections that the lock screen's lambdas call by
 * this name.
 */
object LockDetailScreens {

    /**
     * The details of the lock in [state]: the lock's panel (state, lock, unlock, open,
     * recalibrate), its info items (battery, connection, monitoring), its access users and phone
     * sharings with the add-user row, its accessories and bridges, the logs rows and the
     * settings. The sheet starts [availableHeight] pixels from the top of the [maxHeight]-pixel
     * screen and takes at least the rest; a drag on it reports [userScrolled].
     */
    @Composable
    fun DetailsContent(
        state: LockState2,
        availableHeight: Int,
        maxHeight: Int,
        onDeviceSettingsClicked: () -> Unit,
        onAccessUserClicked: (Any?) -> Unit,
        onSharingClicked: (Any?) -> Unit,
        onAddUserClicked: () -> Unit,
        onMoreLogsClicked: () -> Unit,
        onConnectionStatusClicked: () -> Unit,
        onInfoItemBatteryClicked: () -> Unit,
        onInfoItemConnectionClicked: () -> Unit,
        onInfoItemMonitoringClicked: () -> Unit,
        onLockClicked: () -> Unit,
        onUnlockClicked: () -> Unit,
        onOpenClicked: () -> Unit,
        onRecalibrateClicked: () -> Unit,
        onAddAccessoryClicked: () -> Unit,
        onAccessoryItemClick: (Any?) -> Unit,
        onAllowTiltFunctionClicked: () -> Unit,
        onBridgeClicked: (Any?) -> Unit,
        onReadAndUploadLogsClicked: () -> Unit,
        onKeylessInfoClicked: () -> Unit,
        onStatusWarningClicked: () -> Unit,
        onAlarmClicked: () -> Unit,
        onTiltedClicked: () -> Unit,
        onSoftRecalibrateClicked: () -> Unit,
        onLocationInfoClicked: () -> Unit,
        onFingerprintUsersClicked: () -> Unit,
        userScrolled: () -> Unit,
    ) {
        val lockDto = state.lockDto
        val lockStatus = lockDto.lockStatus
        val minHeight = with(LocalDensity.current) { (maxHeight - availableHeight).coerceAtLeast(0).toDp() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .pointerInput(Unit) { detectDragGestures { _, _ -> userScrolled() } }
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            LockWidget(
                lockDto.name, lockDto.isConnected, lockStatus?.lockState == LockState.Locked, false,
                lockDto.batteryLevel, lockStatus?.lockState, null, false, lockDto.isAlarmingLocal,
                onUnlockClicked, onLockClicked, onOpenClicked, onRecalibrateClicked, onSoftRecalibrateClicked,
                currentComposer, 0, 0,
            )
            // The widget shows the state by its icons only: the state read from the lock, in words.
            lockStatus?.lockState?.let { Text(it.toString(), style = MaterialTheme.typography.titleMedium) }
            if (lockDto.isAlarmingLocal) {
                DetailRow(stringResource(R.string.alarm_title), onAlarmClicked)
            }
            if (lockDto.getLockNotCalibrated()) {
                DetailRow(stringResource(R.string.txt_lock_unavailable_time), onStatusWarningClicked)
            }
            if (lockDto is Fca4100Dto) {
                DetailRow(stringResource(R.string.tilt), onAllowTiltFunctionClicked)
                DetailRow(stringResource(R.string.tilt), onTiltedClicked)
            }
            HorizontalDivider()
            DetailRow(stringResource(R.string.battery) + ": " + lockDto.batteryLevel + " %", onInfoItemBatteryClicked)
            DetailRow(stringResource(R.string.connected) + ": " + lockDto.isConnected, onInfoItemConnectionClicked)
            DetailRow(stringResource(R.string.monitoring_mode), onInfoItemMonitoringClicked)
            DetailRow(stringResource(R.string.bluetooth_connection_failed).takeUnless { lockDto.isConnected } ?: stringResource(R.string.connected), onConnectionStatusClicked)
            if (lockDto.location != null) {
                DetailRow(stringResource(R.string.location_services), onLocationInfoClicked)
            }
            DetailRow(stringResource(R.string.label_keyless_activation), onKeylessInfoClicked)
            HorizontalDivider()
            Text(stringResource(R.string.action_manage_users), style = MaterialTheme.typography.titleMedium)
            state.accessUsers.forEach { user ->
                val name = (user as? LockAccessUserDto)?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") } ?: user.toString()
                DetailRow(name) { onAccessUserClicked(user) }
            }
            state.sharings.forEach { sharing ->
                DetailRow((sharing as? OnlineSharingEntity)?.name ?: sharing.toString()) { onSharingClicked(sharing) }
            }
            DetailRow("+ " + stringResource(R.string.action_manage_users), onAddUserClicked)
            if (state.hasFingerprints || lockDto.xlProduct is XLProduct.SmartX6000AFP) {
                DetailRow(stringResource(R.string.fingerprint_users), onFingerprintUsersClicked)
            }
            HorizontalDivider()
            Text(stringResource(R.string.accessories), style = MaterialTheme.typography.titleMedium)
            state.accessories.forEach { accessory ->
                DetailRow((accessory as? Accessory)?.name ?: accessory.toString()) { onAccessoryItemClick(accessory) }
            }
            DetailRow("+ " + stringResource(R.string.add_accessories), onAddAccessoryClicked)
            state.accountBridges.forEach { bridge ->
                DetailRow(stringResource(R.string.bridge) + ": " + ((bridge as? ObteLioDto)?.name ?: bridge.toString())) { onBridgeClicked(bridge) }
            }
            HorizontalDivider()
            DetailRow(stringResource(R.string.read_logs), onReadAndUploadLogsClicked)
            state.logs.take(3).forEach { log -> Text(log.toString(), style = MaterialTheme.typography.bodySmall) }
            DetailRow(stringResource(R.string.read_logs) + " ›", onMoreLogsClicked)
            DetailRow(stringResource(R.string.settings), onDeviceSettingsClicked)
        }
    }

    /** One tappable line of the details sheet. */
    @Composable
    private fun DetailRow(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    // The rows and buttons of the details screen in the explicit-composer form the restart lambdas
    // (app.collection2.ScreenDispatcher kinds 2-4) call them by.

    /** The settings button of the details screen's top bar; a tap runs the action [onClick] holds (a () -> Unit). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsIconButton(modifier: Modifier, onClick: androidx.compose.runtime.State<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            androidx.compose.material3.IconButton(onClick = { (onClick.value as? () -> Any?)?.invoke() }, modifier = modifier) {
                androidx.compose.material3.Icon(Icons.Filled.Settings, contentDescription = null)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** One access user of the lock: the user's name; a tap hands the [item] to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UserHeader(item: AccessItem, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            val user = item.accessUser
            DetailRow(listOfNotNull(user.firstName, user.lastName).joinToString(" ")) { (onClick as (AccessItem) -> Any?)(item) }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** One phone sharing of the lock: the shared user's name; a tap hands the [entity] to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SharingEntryRow(entity: com.bravenex.ralsarix.core.database.entity.SharingEntity, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            DetailRow(entity.displayName) { (onClick as (com.bravenex.ralsarix.core.database.entity.SharingEntity) -> Any?)(entity) }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
