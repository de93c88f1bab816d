/*
 * Composable pieces of a lock settings screen. The main screen wraps the lock detail content in a
 * headline block and passes every user action through as a callback. The other composables render
 * a geofence list with a capped add button, a keyless info card, and a row with the lock's last
 * sync or lock time. Data flows down from LockState2 and LockDto, and user actions flow back up
 * through lambdas. The only state held here is the remembered sync text, which is built directly
 * for Splice locks and filled by a LaunchedEffect for the other lock types.
 */
@file:JvmName("SettingsScreenKt2")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import app.database.TextUtils2
import app.settings.ui2.KeylessInfoCardContent
import app.abus.ui2.LockDetailContent
import app.abus.ui2.LockState2
import app.settings.ui2.updateLockTimeText
import app.ui3.InfoCard
import app.ui4.HeadlineBlock
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.TextButton
import app.ui4.TextButtonWithIcon
import app.ui4.TitleValueRow
import app.ui4.UppercaseText
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import java.time.Instant
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.NoWhenBranchMatchedException

/**
 * Has no state or logic of its own. It titles the screen, uses the lock's name as the subtitle,
 * and hands all 35 callbacks to LockDetailContent.
 */
@Composable
fun showLockSettingsScreen(
  state: LockState2,
  onHowItWorksClicked: () -> Unit,
  onNameChanged: (String) -> Unit,
  onNameSaveClicked: () -> Unit,
  onConfigurationClicked: () -> Unit,
  onKeylessSwitched: (Boolean) -> Unit,
  onKeylessInfoClicked: () -> Unit,
  onStableKeylessClicked: () -> Unit,
  onKeylessSettingsClicked: () -> Unit,
  onRssiValueChanged: (Int) -> Unit,
  onFormFactorClicked: () -> Unit,
  onMonitoringModeSelected: (XLTrackingMode) -> Unit,
  onAddGeofenceClicked: () -> Unit,
  onAlarmSensitivityChanged: (Int) -> Unit,
  onGeofenceItemClicked: (GeofenceEntity) -> Unit,
  onResetClicked: () -> Unit,
  onUnpairClicked: () -> Unit,
  onFirmwareUpdateClicked: () -> Unit,
  onCydaNiaClicked: () -> Unit,
  onBatteriesTutorialClicked: () -> Unit,
  onShackleTutorialClicked: () -> Unit,
  onCylinderHandsfreeTutorialClicked: () -> Unit,
  onCylinderHandsfreeSetupClicked: () -> Unit,
  onCylinderHandsfreeSettingsClicked: () -> Unit,
  onMountMagnetClicked: () -> Unit,
  onTonesConfigurationClicked: () -> Unit,
  onMeasureLengthTutorialClicked: () -> Unit,
  onDemountKnobTutorialClicked: () -> Unit,
  onDemountKeyTutorialClicked: () -> Unit,
  onNotificationSettingsClicked: () -> Unit,
  onLedSignallingTutorialClicked: () -> Unit,
  onKeypadCodeClicked: () -> Unit,
  onCreateKeypadBackupClicked: () -> Unit,
  onKeycardBackupTutorialClicked: () -> Unit,
  onBridgeTwoStepChanged: (Boolean) -> Unit,
) {
  HeadlineBlock(stringResource(2131821479), subtitle = state.lockDto.name) {
    // The arguments are positional and in a different order from this function's parameters. Many
    // of them share the () -> Unit type, so swapping two of them still compiles and only sends a
    // click to the wrong handler. The lambda that comes back is invoked with the headline block's
    // receiver, so the detail content is emitted inside that block.
    LockDetailContent(state, onHowItWorksClicked, onNameChanged, onTonesConfigurationClicked, onKeylessInfoClicked, onKeylessSwitched, onKeylessSettingsClicked, onNotificationSettingsClicked, onConfigurationClicked, onBridgeTwoStepChanged, onCylinderHandsfreeSettingsClicked, onCylinderHandsfreeTutorialClicked, onCylinderHandsfreeSetupClicked, onFormFactorClicked, onKeypadCodeClicked, onMonitoringModeSelected, onCydaNiaClicked, onBatteriesTutorialClicked, onKeycardBackupTutorialClicked, onMountMagnetClicked, onShackleTutorialClicked, onMeasureLengthTutorialClicked, onDemountKnobTutorialClicked, onDemountKeyTutorialClicked, onLedSignallingTutorialClicked, onFirmwareUpdateClicked, onResetClicked, onUnpairClicked, onNameSaveClicked, onStableKeylessClicked, onCreateKeypadBackupClicked, onGeofenceItemClicked, onAddGeofenceClicked, onAlarmSensitivityChanged)(this)
  }
}

@Composable
fun showGeofenceList(
  geofences: List<GeofenceEntity>,
  onGeofenceClick: (GeofenceEntity) -> Unit,
  onAddClick: () -> Unit,
  addEnabled: Boolean,
) {
  Column(Modifier.fillMaxWidth()) {
    for (geofence in geofences) {
      // A PaddedBox follows every item, including the last one. This leaves a gap before the add
      // button.
      showGeofenceItem(geofence, onGeofenceClick)
      PaddedBox()
    }
    // At most three geofences can be added
    if (geofences.size < 3) {
      // The list size decides whether the button is shown at all, while addEnabled only greys it
      // out. For example, with two geofences the button appears and with three it is gone. The
      // label is uppercased at render time.
      TextButtonWithIcon(
        stringResource(2131821134).uppercase(),
        icon = { Icon(Icons.Default.Add, contentDescription = null) },
        enabled = addEnabled,
        onClick = onAddClick,
      )
    }
  }
}

@Composable
fun showInfoDialog(
  onInfoClicked: () -> Unit,
  onSetupClicked: () -> Unit,
  setupEnabled: Boolean,
) {
  InfoCard(stringResource(2131821044), stringResource(2131821043)) {
    // setupEnabled is passed straight through to the card content and only affects the setup
    // action.
    KeylessInfoCardContent(onInfoClicked, setupEnabled, onSetupClicked)
  }
}

@Composable
fun showLastSyncStatus(lockDto: LockDto) {
  // The title is picked by lock subtype: six types share one resource, while Splice and LanlaVel
  // each have their own. Any other LockDto subtype throws NoWhenBranchMatchedException.
  val titleRes = when (lockDto) {
    is CylinderDto, is EveroxDto, is Fca4100Dto, is Cfa3100Dto, is Cfa4100Dto, is SmartXDto -> 2131821481
    is SpliceDto -> 2131821866
    is LanlaVelDto -> 2131821731
    else -> throw NoWhenBranchMatchedException()
  }
  // Splice locks show their last sync time, all other locks their lock time
  val syncedValue: State<String> = when (lockDto) {
    is EveroxDto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is Fca4100Dto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is Cfa3100Dto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is Cfa4100Dto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is SmartXDto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is LanlaVelDto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is CylinderDto -> lastSyncedOrLockTime(lockDto.lockTime, lockDto.lockTimeSyncedAt)
    is SpliceDto -> {
      // The key is lastSyncAt, so the string is only reformatted when that instant changes. A null
      // lastSyncAt shows "-".
      remember(lockDto.lastSyncAt) {
        val lastSyncAt = lockDto.lastSyncAt
        if (lastSyncAt == null) {
          mutableStateOf("-")
        } else {
          // Uses a short date and a medium time, in the device's default zone as it is when this
          // block runs.
          val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM)
          mutableStateOf(formatter.format(lastSyncAt.atZone(ZoneId.systemDefault())))
        }
      }
    }
    else -> throw NoWhenBranchMatchedException()
  }
  // Reading .value here subscribes the row to the state. Text written later by the LaunchedEffect
  // therefore triggers recomposition.
  TitleValueRow(stringResource(titleRes), syncedValue.value)
}

@Composable
private fun lastSyncedOrLockTime(lockTime: Instant?, lockTimeSyncedAt: Instant?): MutableState<String> {
  // Remembered without keys, so the same state object survives recompositions and the effect below
  // writes into it. The row shows the initial empty string unless updateLockTimeText has assigned
  // a value.
  val text = remember { mutableStateOf("") }
  // Restarted whenever the lock time or its sync time changes
  LaunchedEffect(lockTime, lockTimeSyncedAt) {
    // Runs in the effect's coroutine with the text state passed in. If either key changes, the
    // running call is cancelled before a new one starts.
    updateLockTimeText(lockTime, lockTimeSyncedAt, text)
  }
  return text
}
