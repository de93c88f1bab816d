/*
 * Draws the settings screen's sections. Each one is the same title, a spacer in the caller's
 * column, then a run of text buttons, each followed by a PaddedBox. A Boolean flag decides whether
 * a section's last button appears, and in the four OptionalAction sections it decides whether the
 * section has any button at all. The callbacks are attached unchanged, so a tap only calls them.
 * With JvmMultifileClass, these functions join the facade class SettingsScreenKt2 along with any
 * other file that has that JvmName, and the JvmName annotations give Java callers names that
 * differ from the Kotlin ones.
 */
@file:JvmName("SettingsScreenKt2")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.database.TextUtils2
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.TextButton
import app.ui4.UppercaseText
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity

/**
 * Java callers reach this as showFreeKeyRecordSection. It draws three buttons, and the third
 * appears only when haveFormFactor is true, so false gives two buttons and two PaddedBoxes.
 */
@Composable
@JvmName("showFreeKeyRecordSection") fun showKeylessSection(
  columnScope: ColumnScope,
  haveFormFactor: Boolean,
  onSetupClicked: () -> Unit,
  onKeypadCodeClicked: () -> Unit,
  onKeyCardsClicked: () -> Unit,
) {
  // Every section opens with this same title resource, so changing the id here changes only this
  // section's heading.
  UppercaseText(text = stringResource(2131821223))
  // columnScope is used only here, to place the spacer in the column; the buttons and boxes do not
  // take it.
  RowSpacer(columnScope, 24)
  TextButton(stringResource(2131822295), onClick = onSetupClicked)
  PaddedBox()
  TextButton(stringResource(2131820717), onClick = onKeypadCodeClicked)
  PaddedBox()
  if (haveFormFactor) {
    TextButton(stringResource(2131821346), onClick = onKeyCardsClicked)
    PaddedBox()
  }
}

/**
 * Same layout as showKeylessSection except for the first button's label; Java sees it as
 * showBackupActions1.
 */
@Composable
@JvmName("showBackupActions1") fun showKeylessInfoSection(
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

/**
 * Five buttons always appear, then up to two more in this order: advancedFeatures adds the one
 * calling onFormFactorClicked, and monitoringSensitivity adds the one calling
 * onMonitoringModeSelected. Both true gives seven buttons.
 */
@Composable
fun showMonitoringSection(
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
  if (advancedFeatures) {
    TextButton(stringResource(2131821346), onClick = onFormFactorClicked)
    PaddedBox()
  }
  if (monitoringSensitivity) {
    TextButton(stringResource(2131821051), onClick = onMonitoringModeSelected)
    PaddedBox()
  }
}

/**
 * keylessSetup gates the third button, which calls onCydaNiaClicked; the first two always show.
 */
@Composable
fun showSetupSection(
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
  if (keylessSetup) {
    TextButton(stringResource(2131821346), onClick = onCydaNiaClicked)
    PaddedBox()
  }
}

/**
 * Java name BackupSectionContent; isExpertUser adds a fourth button that calls onKeyPinsClicked.
 */
@Composable
@JvmName("BackupSectionContent") fun showBackupSection(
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
  if (isExpertUser) {
    TextButton(stringResource(2131821346), onClick = onKeyPinsClicked)
    PaddedBox()
  }
}

/**
 * Takes no column scope and draws no title, spacer or PaddedBox, only the single button.
 */
@Composable
fun showGeofenceItem(
  geofence: GeofenceEntity,
  onGeofenceClick: (GeofenceEntity) -> Unit,
) {
  // A null name shows as an empty label; otherwise TextUtils2.capitalizeFirst shapes it before
  // display.
  val geofenceName = geofence.name?.let { TextUtils2.capitalizeFirst(it) } ?: ""
  // The lambda captures this geofence, so the handler receives the entity that was drawn rather
  // than a position in a list.
  TextButton(geofenceName, onClick = { onGeofenceClick(geofence) })
}

/**
 * displayUpdateButton gates the fourth button, which calls onCydaNiaClicked;
 * onFirmwareUpdateClicked sits on the first button whatever the flag.
 */
@Composable
fun showFirmwareSection(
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
  if (displayUpdateButton) {
    TextButton(stringResource(2131821346), onClick = onCydaNiaClicked)
    PaddedBox()
  }
}

/**
 * Java name SettingsSection; one button always shows, and a second appears when displayLockButton
 * is true.
 */
@Composable
@JvmName("SettingsSection") fun showLockSection(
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

/**
 * When optionalActionsEnabled is false the section is only the title and the spacer, with no
 * button.
 */
@Composable
@JvmName("OptionalActionOne") fun showOptionalActionOne(
  columnScope: ColumnScope,
  optionalActionsEnabled: Boolean,
  onUpdateFirmwareClicked: () -> Unit,
) {
  UppercaseText(text = stringResource(2131821223))
  RowSpacer(columnScope, 24)
  if (optionalActionsEnabled) {
    TextButton(stringResource(2131821346), onClick = onUpdateFirmwareClicked)
    PaddedBox()
  }
}

/**
 * Same shape as showOptionalActionOne, gated by displayMountMagnetButton.
 */
@Composable
@JvmName("OptionalActionTwo") fun showOptionalActionTwo(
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

/**
 * Same shape, gated by applyTestMode; false leaves only the heading.
 */
@Composable
@JvmName("OptionalActionThree") fun showOptionalActionThree(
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

/**
 * Same shape, gated by inactivePairedLock, with onShareClicked on its only button.
 */
@Composable
@JvmName("OptionalActionFour") fun showOptionalActionFour(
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
