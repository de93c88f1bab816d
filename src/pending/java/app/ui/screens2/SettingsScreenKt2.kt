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
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.NoWhenBranchMatchedException
import pullrefresh.PullRefreshNestedScrollConnection
import pullrefresh.PullRefreshState

/**
 * columnScope is used only for the spacer under the header. Every button is followed by a
 * PaddedBox, including the last.
 */
@Composable
private fun showKeylessSection(
  columnScope: ColumnScope,
  haveFormFactor: Boolean,
  onSetupClicked: () -> Unit,
  onKeypadCodeClicked: () -> Unit,
  onKeyCardsClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822295), onClick = onSetupClicked)
  PaddedBox()
  TextButton(stringResource(2131820717), onClick = onKeypadCodeClicked)
  PaddedBox()
  // The key cards button is added last and only with haveFormFactor, so the buttons above keep
  // their positions.
  if (haveFormFactor) {
    TextButton(stringResource(2131821346), onClick = onKeyCardsClicked)
    PaddedBox()
  }
}

/**
 * This matches showKeylessSection except for the label of the first button.
 */
@Composable
private fun showKeylessInfoSection(
  columnScope: ColumnScope,
  haveFormFactor: Boolean,
  onSetupClicked: () -> Unit,
  onKeypadCodeClicked: () -> Unit,
  onKeyCardsClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822342), onClick = onSetupClicked)
  PaddedBox()
  TextButton(stringResource(2131820717), onClick = onKeypadCodeClicked)
  PaddedBox()
  if (haveFormFactor) {
    TextButton(stringResource(2131821346), onClick = onKeyCardsClicked)
    PaddedBox()
  }
}

@Composable
private fun showMonitoringSection(
  columnScope: ColumnScope,
  advancedFeatures: Boolean,
  monitoringSensitivity: Boolean,
  onNotificationSettingsClicked: () -> Unit,
  onStableKeylessClicked: () -> Unit,
  onSetupClicked: () -> Unit,
  onVolumeConfigurationClicked: () -> Unit,
  onRssiValueChanged: () -> Unit,
  onFormFactorClicked: () -> Unit,
  onMonitoringModeSelected: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822528), onClick = onNotificationSettingsClicked)
  PaddedBox()
  TextButton(stringResource(2131822529), onClick = onStableKeylessClicked)
  PaddedBox()
  TextButton(stringResource(2131820739), onClick = onSetupClicked)
  PaddedBox()
  TextButton(stringResource(2131822514), onClick = onVolumeConfigurationClicked)
  PaddedBox()
  TextButton(stringResource(2131822515), onClick = onRssiValueChanged)
  PaddedBox()
  // The two optional buttons keep a fixed order, form factor before monitoring mode, when both
  // flags are set.
  if (advancedFeatures) {
    TextButton(stringResource(2131821346), onClick = onFormFactorClicked)
    PaddedBox()
  }
  // This is checked apart from advancedFeatures, so it can show alone.
  if (monitoringSensitivity) {
    TextButton(stringResource(2131821051), onClick = onMonitoringModeSelected)
    PaddedBox()
  }
}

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
  onMonitoringModeSelected: (Int) -> Unit,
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
    // Arguments are passed by position in LockDetailContent's order, not this function's order.
    // Most are () -> Unit, so swapping two still compiles and silently wires a button to the wrong
    // action.
    LockDetailContent(state, onHowItWorksClicked, onNameChanged, onTonesConfigurationClicked, onKeylessInfoClicked, onKeylessSwitched, onKeylessSettingsClicked, onNotificationSettingsClicked, onConfigurationClicked, onBridgeTwoStepChanged, onCylinderHandsfreeSettingsClicked, onCylinderHandsfreeTutorialClicked, onCylinderHandsfreeSetupClicked, onFormFactorClicked, onKeypadCodeClicked, onMonitoringModeSelected, onCydaNiaClicked, onBatteriesTutorialClicked, onKeycardBackupTutorialClicked, onMountMagnetClicked, onShackleTutorialClicked, onMeasureLengthTutorialClicked, onDemountKnobTutorialClicked, onDemountKeyTutorialClicked, onLedSignallingTutorialClicked, onFirmwareUpdateClicked, onResetClicked, onUnpairClicked, onNameSaveClicked, onStableKeylessClicked, onCreateKeypadBackupClicked, onGeofenceItemClicked, onAddGeofenceClicked, onAlarmSensitivityChanged)
  }
}

@Composable
private fun showSetupSection(
  columnScope: ColumnScope,
  keylessSetup: Boolean,
  onSetupClicked: () -> Unit,
  onBatteriesTutorialClicked: () -> Unit,
  onCydaNiaClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131820716), onClick = onSetupClicked)
  PaddedBox()
  TextButton(stringResource(2131821444), onClick = onBatteriesTutorialClicked)
  PaddedBox()
  // Only the third button depends on keylessSetup. Setup and batteries are always listed.
  if (keylessSetup) {
    TextButton(stringResource(2131821346), onClick = onCydaNiaClicked)
    PaddedBox()
  }
}

@Composable
private fun showBackupSection(
  columnScope: ColumnScope,
  isExpertUser: Boolean,
  onConfigurationClicked: () -> Unit,
  onMagnetGroupedChanged: () -> Unit,
  onKeyCardsClicked: () -> Unit,
  onKeyPinsClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822669), onClick = onConfigurationClicked)
  PaddedBox()
  TextButton(stringResource(2131821532), onClick = onMagnetGroupedChanged)
  PaddedBox()
  TextButton(stringResource(2131820717), onClick = onKeyCardsClicked)
  PaddedBox()
  // For non-expert users the key cards button is the last entry.
  if (isExpertUser) {
    TextButton(stringResource(2131821346), onClick = onKeyPinsClicked)
    PaddedBox()
  }
}

@Composable
private fun showGeofenceItem(
  geofence: GeofenceEntity,
  onGeofenceClick: (GeofenceEntity) -> Unit,
) {
  // A geofence with a null name still gets a clickable button with an empty label.
  val geofenceName = geofence.name?.let { TextUtils2.capitalizeFirst(it) } ?: ""
  TextButton(geofenceName, onClick = { onGeofenceClick(geofence) })
}

@Composable
private fun showGeofenceList(
  geofences: List<GeofenceEntity>,
  onGeofenceClick: (GeofenceEntity) -> Unit,
  onAddClick: () -> Unit,
  addEnabled: Boolean,
) {
  Column(Modifier.fillMaxWidth()) {
    for (geofence in geofences) {
      // Each geofence entity is passed back unchanged, so the click handler receives the same
      // instance that was listed.
      showGeofenceItem(geofence, onGeofenceClick)
      PaddedBox()
    }
    // At most three geofences can be added
    if (geofences.size < 3) {
      // At three or more geofences the add button is removed, not disabled. addEnabled only greys
      // it out below that limit.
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
    // setupEnabled sits between the two callbacks, matching KeylessInfoCardContent's parameter
    // order.
    KeylessInfoCardContent(onInfoClicked, setupEnabled, onSetupClicked)
  }
}

@Composable
private fun showFirmwareSection(
  columnScope: ColumnScope,
  displayUpdateButton: Boolean,
  onFirmwareUpdateClicked: () -> Unit,
  onUnpairClicked: () -> Unit,
  onResetClicked: () -> Unit,
  onCydaNiaClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822742), onClick = onFirmwareUpdateClicked)
  PaddedBox()
  TextButton(stringResource(2131820717), onClick = onUnpairClicked)
  PaddedBox()
  TextButton(stringResource(2131822743), onClick = onResetClicked)
  PaddedBox()
  // The first three buttons are always shown. Only the mount tutorial depends on
  // displayUpdateButton.
  if (displayUpdateButton) {
    TextButton(stringResource(2131821346), onClick = onCydaNiaClicked)
    PaddedBox()
  }
}

@Composable
private fun showLastSyncStatus(lockDto: LockDto) {
  // Only these LockDto subtypes are handled. Any other subtype throws here during composition.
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
      // Keyed on lastSyncAt, so the zone and locale are read only when it changes. A later system
      // zone change keeps the old text.
      remember(lockDto.lastSyncAt) {
        val lastSyncAt = lockDto.lastSyncAt
        if (lastSyncAt == null) {
          // A lock that never synced shows a dash instead of an empty value.
          mutableStateOf("-")
        } else {
          // The date uses the short style and the time the medium style, so seconds are shown.
          val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM)
          mutableStateOf(formatter.format(lastSyncAt.atZone(ZoneId.systemDefault())))
        }
      }
    }
    else -> throw NoWhenBranchMatchedException()
  }
  // Reading value here makes this row recompose when the effect or the remembered state changes
  // the text.
  TitleValueRow(stringResource(titleRes), syncedValue.value)
}

@Composable
private fun showLockSection(
  columnScope: ColumnScope,
  displayLockButton: Boolean,
  onCydaNiaClicked: () -> Unit,
  onConfigurationClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131820717), onClick = onCydaNiaClicked)
  PaddedBox()
  if (displayLockButton) {
    TextButton(stringResource(2131821346), onClick = onConfigurationClicked)
    PaddedBox()
  }
}

@Composable
private fun showOptionalActionOne(
  columnScope: ColumnScope,
  optionalActionsEnabled: Boolean,
  onUpdateFirmwareClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  // The header and spacer are drawn even when the flag hides the only button, which leaves a
  // titled section with no entries.
  if (optionalActionsEnabled) {
    TextButton(stringResource(2131821346), onClick = onUpdateFirmwareClicked)
    PaddedBox()
  }
}

@Composable
private fun showOptionalActionTwo(
  columnScope: ColumnScope,
  displayMountMagnetButton: Boolean,
  onMountMagnetClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  if (displayMountMagnetButton) {
    TextButton(stringResource(2131821346), onClick = onMountMagnetClicked)
    PaddedBox()
  }
}

@Composable
private fun showOptionalActionThree(
  columnScope: ColumnScope,
  applyTestMode: Boolean,
  onTestModeClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  if (applyTestMode) {
    TextButton(stringResource(2131821346), onClick = onTestModeClicked)
    PaddedBox()
  }
}

@Composable
private fun showOptionalActionFour(
  columnScope: ColumnScope,
  inactivePairedLock: Boolean,
  onShareClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  if (inactivePairedLock) {
    TextButton(stringResource(2131821346), onClick = onShareClicked)
    PaddedBox()
  }
}

@Composable
private fun lastSyncedOrLockTime(lockTime: Instant?, lockTimeSyncedAt: Instant?): MutableState<String> {
  // Unkeyed remember keeps one state for this call site. The text is empty until the effect first
  // writes to it.
  val text = remember { mutableStateOf("") }
  // Restarted only when both times become available or unavailable
  LaunchedEffect(lockTime != null && lockTimeSyncedAt != null) {
    updateLockTimeText(lockTime, lockTimeSyncedAt, text)
  }
  return text
}

/**
 * onPull and onRelease are bound to this state instance, so a new PullRefreshState needs a new
 * modifier.
 */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean): Modifier =
  // Forwards nested scroll deltas to the pull-to-refresh state
  this.then(
    Modifier.then(
      Modifier.nestedScroll(PullRefreshNestedScrollConnection(state::onPull, state::onRelease, enabled))
    )
  )
