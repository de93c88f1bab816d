/*
 * Builds the Compose screen for editing one user's access to a lock. LockAccessEditor reads an
 * AccessUserState and turns its mode into a set of visibility and enabled flags. It hands those
 * flags, with slices of the state, to section composables for admin, access times, accessories,
 * fingerprints, a LanlaVel code, remote access and save/delete. Every user action leaves through a
 * callback lambda, so the caller owns and updates the state. The only mutable UI state kept here
 * is the accessory edit toggle in AccessMethodsList.
 */
@file:JvmName("LockAccessScreens")

package lockaccess

import app.addaccessory.AccessoryWithFingerprints
import app.addaccessory.AccessoryWithPin
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.ActionButtons
import rows.NameDetailsRow
import text.TextUtils
import theme.LocalDimensions
import uikit.IconRow
import app.res.ComposerStrings as StringResources
import widgets.Button
import widgets.Divider
import widgets.FullScreenDialogContent
import widgets.Header
import widgets.IconHint
import widgets.Spacer
import widgets.Switch

/**
 * Lists schedules ordered by ScheduleNameComparator, whatever order the caller passed in, and
 * reports the tapped schedule through onClick.
 */
@Composable
fun ScheduleList(
    sortedSchedules: List<ScheduleEntity>,
    onClick: (ScheduleEntity) -> Unit
) {
    // The sort is cached with remember keyed on the incoming list, so it only reruns when a list
    // that is not equal to the previous one arrives.
    val schedules = remember(sortedSchedules) {
        sortedSchedules.sortedWith(
            ScheduleNameComparator()
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        schedules.forEach { schedule ->
            val weekDays = schedule.weekDays
            val timeFrom = schedule.timeFrom
            val timeTo = schedule.timeTo
            // The details text is cached per list position, keyed on the three fields it is built
            // from. If the list reorders, the keys at a position differ and the text is rebuilt.
            val details = remember(weekDays, timeFrom, timeTo) {
                ScheduleDto.getDetails(
                    schedule.weekDays,
                    schedule.timeFrom,
                    schedule.timeTo
                )
            }
            val rawTitle = schedule.name

            // Capitalization runs on every recomposition and is not cached like the details text.
            val name = TextUtils.capitalizeFirst(rawTitle)

            // The capitalized name, not schedule.name itself, is what is passed as rawTitle.
            NameDetailsRow(
                rawTitle = name,
                details = details,
                onClick = {
                    onClick(schedule)
                }
            )
        }
    }
}

/**
 * Access time schedules
 */
@Composable
fun AccessTimeSection(
    visible: Boolean,
    permanentAccess: Boolean,
    enabled: Boolean,
    onPermanentAccessSwitched: (Boolean) -> Unit,
    showSchedules: Boolean,
    schedules: List<ScheduleEntity>,
    onScheduleClicked: (ScheduleEntity) -> Unit,
    onAddAccessTimeClicked: () -> Unit
) {
    // The whole section fades and expands in or out as visible changes. Existing schedules are
    // always listed inside it; showSchedules only gates the add button below.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxWidth(),
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The permanent-access switch comes first, so toggling it shows or hides the add
            // button without moving the schedule rows above it.
            PermanentAccessSwitch(
                enabled = enabled,
                permanentAccess = permanentAccess,
                onPermanentAccessSwitched = onPermanentAccessSwitched
            )

            ScheduleList(
                sortedSchedules = schedules,
                onClick = onScheduleClicked
            )

            // LockAccessEditor passes !permanentAccess here, so turning permanent access on hides
            // the add button but leaves any existing schedules listed.
            AnimatedVisibility(
                visible = showSchedules,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // While the section is shown but not enabled, the button stays visible and cannot
                // be pressed.
                Button(
                    text = StringResources.string(R.string.add_access_time),
                    enabled = enabled,
                    onClick = onAddAccessTimeClicked,
                )
            }
        }
    }
}

/**
 * Derives all per-mode flags once, then lays out the sections in a fixed order inside a
 * full-screen dialog. Each callback is forwarded unchanged to the section that triggers it.
 */
@Composable
fun LockAccessEditor(
    state: AccessUserState,
    onAdminSwitched: (Boolean) -> Unit,
    onPermanentAccessSwitched: (Boolean) -> Unit,
    onAddAccessTimeClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onScheduleClicked: (ScheduleEntity) -> Unit,
    onLanlaVelPinClicked: () -> Unit,
    onKeypadClicked: (AccessoryWithPin) -> Unit,
    onFingerScannerClicked: (AccessoryWithFingerprints) -> Unit,
    onAddAccessoriesClicked: () -> Unit,
    onBordoFingerprintsClicked: () -> Unit,
    onDeleteKeypadClicked: (AccessoryWithPin) -> Unit,
    onDeleteFingerScannerClicked: (AccessoryWithFingerprints) -> Unit,
    onRalnoRixChanged: (Boolean) -> Unit,
    onAddLanlaVelCodeClicked: () -> Unit
) {
    val lockDto = state.lockDto
    val online = lockDto.isConnectedOrBridgeControlled
    val syncing = lockDto.isSyncing
    val hasBridge = state.hasBridge
    // Requires both a bridge and an admin level on the lock's user. It gates the remote access
    // section and lets an offline lock still be saved in edit mode.
    val bridgeUser = hasBridge && lockDto.xlUser.level.isAdmin

    // Which parts of the editor are shown and enabled depends on the screen mode
    val showAccess: Boolean
    val editable: Boolean
    val accessTimeEnabled: Boolean
    val accessoriesEnabled: Boolean
    val fingerprintsEnabled: Boolean
    val deletable: Boolean
    val showOffline: Boolean
    val saveEnabled: Boolean
    val pending: Boolean
    // Each branch must assign every flag, because they are vals that are read later. Any new mode
    // therefore has to set all nine.
    when (state.mode) {
        is EditMode -> {
            showAccess = true
            editable = online
            accessTimeEnabled = online
            accessoriesEnabled = online
            fingerprintsEnabled = online
            deletable = online && !syncing
            showOffline = !online
            // Example: lock offline, bridgeUser true, changes present, valid, not syncing gives
            // save enabled. The same lock online but syncing gives save disabled.
            saveEnabled = (online || bridgeUser) && state.hasChanges() && state.isValid() && !syncing
            pending = false
        }

        AccessMode.Create -> {
            showAccess = false
            editable = false
            accessTimeEnabled = false
            accessoriesEnabled = false
            fingerprintsEnabled = false
            deletable = false
            showOffline = !online
            // Create ignores connectivity when enabling save; only changes, validity and syncing
            // count. It still shows the offline hint.
            saveEnabled = state.hasChanges() && state.isValid() && !syncing
            pending = false
        }

        // ReadOnly turns every flag off, including the status hint.
        AccessMode.ReadOnly -> {
            showAccess = false
            editable = false
            accessTimeEnabled = false
            accessoriesEnabled = false
            fingerprintsEnabled = false
            deletable = false
            showOffline = false
            saveEnabled = false
            pending = false
        }

        // Pending shows the admin and access time sections but disabled, and sets only the pending
        // hint.
        AccessMode.Pending -> {
            showAccess = true
            editable = false
            accessTimeEnabled = false
            accessoriesEnabled = false
            fingerprintsEnabled = false
            deletable = false
            showOffline = false
            saveEnabled = false
            pending = true
        }
    }

    val lockAccess = state.lockAccessUserDto
    val displayName = lockAccess.displayName

    FullScreenDialogContent(
        title = displayName,
        navigationIcon = {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    ) {
        StatusHint(
            offline = showOffline,
            pending = pending
        )

        // Admin and access time share showAccess, so they appear and disappear together.
        AdminSection(
            visible = showAccess,
            enabled = editable,
            dto = lockAccess,
            onAdminSwitched = onAdminSwitched
        )

        AccessTimeSection(
            visible = showAccess,
            permanentAccess = state.permanentAccess,
            enabled = accessTimeEnabled,
            onPermanentAccessSwitched = onPermanentAccessSwitched,
            showSchedules = !state.permanentAccess,
            schedules = state.schedules,
            onScheduleClicked = onScheduleClicked,
            onAddAccessTimeClicked = onAddAccessTimeClicked
        )

        // Only the add button inside AccessMethodsList is gated by this flag. Its header, list and
        // hint render in every mode.
        AccessMethodsList(
            visible = accessoriesEnabled,
            pinAccessories = state.pinAccessories,
            fingerprintAccessories = state.fingerprintAccessories,
            onAddAccessoriesClicked = onAddAccessoriesClicked,
            onKeypadClicked = onKeypadClicked,
            onFingerScannerClicked = onFingerScannerClicked,
            onDeleteKeypadClicked = onDeleteKeypadClicked,
            onDeleteFingerScannerClicked = onDeleteFingerScannerClicked
        )

        FingerprintsButton(
            enabled = fingerprintsEnabled,
            onClick = onBordoFingerprintsClicked
        )

        // This section is not gated by the screen mode. Its content depends only on whether a
        // lanlavel code exists.
        // It is shown for a key garage (LanlaVel) alone.
        if (state.lockDto.xlProduct == XLProduct.LanlaVel) LanlaVelSection(
            state = state,
            onLanlaVelPinClicked = onLanlaVelPinClicked,
            onAddLanlaVelCodeClicked = onAddLanlaVelCodeClicked
        )

        // The dialog content lambda's ColumnScope receiver is passed on, so the remote access rows
        // are placed directly in this column.
        if (bridgeUser) {
            RemoteAccessSection(
                scope = this,
                dto = lockAccess,
                enabled = editable,
                onRalnoRixChanged = onRalnoRixChanged,
            )
        }

        // Delete is enabled only in edit mode while online and not syncing.
        SaveDeleteButtons(
            saveEnabled = saveEnabled,
            deleteEnabled = deletable,
            onSaveClicked = onSaveClicked,
            onDeleteClicked = onDeleteClicked
        )
    }
}

@Composable
fun AccessMethodsList(
    visible: Boolean,
    pinAccessories: List<AccessoryWithPin>,
    fingerprintAccessories: List<AccessoryWithFingerprints>,
    onAddAccessoriesClicked: () -> Unit,
    onKeypadClicked: (AccessoryWithPin) -> Unit,
    onFingerScannerClicked: (AccessoryWithFingerprints) -> Unit,
    onDeleteKeypadClicked: (AccessoryWithPin) -> Unit,
    onDeleteFingerScannerClicked: (AccessoryWithFingerprints) -> Unit
) {
    // Toggled by the edit icon and kept across recompositions. It is not reset when the
    // accessories list empties and the icon disappears.
    var editMode by remember { mutableStateOf(false) }
    val hasAccessories = pinAccessories.isNotEmpty() || fingerprintAccessories.isNotEmpty()
    Column {
        Spacer(height = 48.dp)

        Box(modifier = Modifier.fillMaxWidth()) {
            Header(
                modifier = Modifier.align(Alignment.CenterStart),
                title = StringResources.string(
                    R.string.accessories
                )
            )

            // The edit icon exists only when there is at least one keypad or finger scanner to
            // edit.
            if (hasAccessories) {
                IconButton(
                    onClick = { editMode = !editMode },
                    modifier = Modifier
                        .padding(horizontal = LocalDimensions.current.screenPadding)
                        .align(Alignment.CenterEnd)
                ) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
            }
        }

        if (hasAccessories) {

            Spacer(height = 24.dp)

            //
            // Show the list of keypads and fingerscanners
            //
            pinAccessories.forEach { keypad ->
                ActionButtons(
                    editing = editMode,
                    onDelete = {
                        onDeleteKeypadClicked(keypad)
                    }
                ) {
                    Button(
                        text = keypad.displayName,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onKeypadClicked(keypad)
                        }
                    )
                }
            }
            // Each finger scanner gets an 8dp gap above it only when keypads exist. With 2 keypads
            // and 2 scanners, both scanners get the gap; with no keypads, none do.
            fingerprintAccessories.forEach { fingerprints ->
                Column {
                    if (pinAccessories.isNotEmpty()) {
                        Spacer(height = 8.dp)
                    }
                    // In edit mode ActionButtons adds a delete action for this scanner, which
                    // reports it through onDeleteFingerScannerClicked.
                    ActionButtons(
                        editing = editMode,
                        onDelete = {
                            onDeleteFingerScannerClicked(fingerprints)
                        }
                    ) {
                        Button(
                            text = fingerprints.displayName,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                onFingerScannerClicked(fingerprints)
                            }
                        )
                    }
                }
            }
        }

        Spacer()

        // The hint shows in every mode, even when the add button below is hidden.
        IconHint(
            text = StringResources.string(R.string.add_accessories),
            modifier = Modifier.padding(horizontal = LocalDimensions.current.screenPadding),
            icon = R.drawable.ic_add_outlined_accessory,
        )

        // Only this add button follows visible; the rest of the section is unconditional.
        AnimatedVisibility(visible = visible) {
            IconButton(onClick = onAddAccessoriesClicked) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the existing LanlaVel code as a tappable row, or offers to order one when there is none.
 */
@Composable
fun LanlaVelSection(
    state: AccessUserState,
    onLanlaVelPinClicked: () -> Unit,
    onAddLanlaVelCodeClicked: () -> Unit
) {
    Column {
        Spacer(height = 48.dp)
        Header(title = StringResources.string(R.string.lanlavel_code))

        // Copied to a local so the null check decides which branch renders.
        val lanlavelCode = state.lanlavelCode
        if (lanlavelCode != null) {
            Divider()
            IconRow(
                text = StringResources.string(R.string.view_lanlavel_code),
                leadingIcon = {
                    Icon(Icons.Default.Lock, contentDescription = null)
                },
                trailingIcon = {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                },
                modifier = Modifier.clickable(onClick = onLanlaVelPinClicked)
            ) {
                // Reads the state property again rather than the checked local, and shows it via
                // toString.
                Text(text = state.lanlavelCode.toString())
            }
        } else {
            // offer to order a new lanlavel code
            Spacer()
            // Ordering is always available here. It is not gated by mode, online status or
            // syncing.
            Button(
                text = StringResources.string(R.string.order_lanlavel_code),
                onClick = onAddLanlaVelCodeClicked
            )
        }
    }
}

/**
 * Adds a bridge access header and a remote access switch to the caller's column. It is invoked
 * only for bridge users.
 */
@Composable
fun RemoteAccessSection(
    scope: ColumnScope,
    dto: LockAccessUserDto,
    onRalnoRixChanged: (Boolean) -> Unit,
    enabled: Boolean,
) {
    // apply runs the children in the caller's ColumnScope, so they are emitted into that column
    // and not inside a new layout.
    scope.apply {
        Spacer(height = 48.dp)
        Header(title = StringResources.string(R.string.bridge_access))
        Divider()

        // The checked value comes from dto, so a toggle only changes the switch once the caller
        // updates the dto via onRalnoRixChanged.
        Switch(
            text = StringResources.string(R.string.allow_remote_access),
            checked = dto.hasRemoteAccess,
            onSwitched = onRalnoRixChanged,
            enabled = enabled
        )
    }
}
