/*
 * Draws a bottom sheet for picking one lock setting: caseId 0 lists driving speeds, 1 driveway
 * configurations, 2 acoustic signals and any other value door latch torques. Each branch shows a
 * headline with the mandatory hint and a description, then one selectable row per constant from
 * ConfigConstants, then a close button. Tapping a row only writes that constant into the shared
 * selectedState, and recomposition then marks it as selected. The close button runs a
 * ConfirmSelectionAction given the same state and a branch index, so picking and applying are two
 * separate steps.
 */
package app.calibration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lockconfig.ConfigConstants
import app.ui4.ColumnHalfSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionItem
import app.ui4.TextButton
import com.bravenex.ralsarix.R

/**
 * Bottom sheet content listing the options of one lock setting; [caseId] picks the setting.
 */
internal class OptionSheetContent(
    private val viewModel: LockSettingsViewModel,
    private val selectedState: MutableState<Any?>,
    private val caseId: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /** The sheet as the settings dialog's content slot runs it (CalibrationScreenBuilder). */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Calling the composable lambda as a (Composer, Int) -> Unit passes the caller's composer
        // and changed flags straight through, so Content joins the caller's composition; the cast
        // is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content(scope) } as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun Content(scope: ColumnScope) {
        // Only 0, 1 and 2 are matched exactly; every other value, negative ones included, gets the
        // torque branch.
        when (caseId) {
            0 -> {
                val title = stringResource(R.string._menu_mobile_app_calibration_drivingSpeed_title)
                val subtitle = stringResource(R.string._general_mandatory_hint)
                HeadlineWithSubtitle(title, subtitle = subtitle)

                scope.ColumnHalfSpacer()

                val description = stringResource(R.string._menu_mobile_app_calibration_drivingSpeed_descr)
                StyledText(description, modifier = Modifier.fillMaxWidth())

                scope.ColumnHalfSpacer()

                // A row is selected when selectedState holds an equal value, so a state holding a
                // constant from another setting leaves every row unselected.
                ConfigConstants.drivingSpeeds.forEach { speed ->
                    val selected = selectedState.value == speed
                    // Labels go by ordinal, and an ordinal with no case throws during composition,
                    // so each new constant in the list needs a case here.
                    val name = when (speed.ordinal) {
                        0 -> stringResource(2131820711)
                        1 -> stringResource(2131821513)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The click only replaces selectedState.value; nothing reaches the lock until
                    // the close button's action runs.
                    TextActionItem(
                        text = name,
                        selected = selected,
                        onClick = { selectedState.value = speed }
                    )
                }
                scope.RowSpacer()
                val buttonText = stringResource(R.string.common_close)
                // remember keyed on viewModel builds the action once per view model, and because
                // it holds the state object it reads the latest choice when tapped.
                val onConfirm = remember(viewModel) { ConfirmSelectionAction(viewModel, selectedState, 0) }
                TextButton(text = buttonText, onClick = onConfirm)
            }
            1 -> {
                val title = stringResource(2131821488)
                val subtitle = stringResource(R.string._general_mandatory_hint)
                HeadlineWithSubtitle(title, subtitle = subtitle)

                scope.ColumnHalfSpacer()

                val description = stringResource(2131821490)
                StyledText(description, modifier = Modifier.fillMaxWidth())

                scope.ColumnHalfSpacer()

                // The same row pattern as above, applied to driveway configurations with three
                // labelled ordinals.
                ConfigConstants.drivewayConfigs.forEach { configuration ->
                    val selected = selectedState.value == configuration
                    val name = when (configuration.ordinal) {
                        0 -> stringResource(2131821496)
                        1 -> stringResource(2131821491)
                        2 -> ""
                        else -> throw NoWhenBranchMatchedException()
                    }
                    TextActionItem(
                        text = name,
                        selected = selected,
                        onClick = { selectedState.value = configuration }
                    )
                }
                scope.RowSpacer()
                val buttonText = stringResource(R.string.common_close)
                // Index 1 ties this close button to the driveway branch.
                val onConfirm = remember(viewModel) { ConfirmSelectionAction(viewModel, selectedState, 1) }
                TextButton(text = buttonText, onClick = onConfirm)
            }
            2 -> {
                val title = stringResource(2131821890)
                val subtitle = stringResource(R.string._general_mandatory_hint)
                HeadlineWithSubtitle(title, subtitle = subtitle)

                scope.ColumnHalfSpacer()

                val description = stringResource(2131822300)
                StyledText(description, modifier = Modifier.fillMaxWidth())

                scope.ColumnHalfSpacer()

                // Acoustic signals have five labelled ordinals, 0 to 4.
                ConfigConstants.acousticSignals.forEach { signal ->
                    val selected = selectedState.value == signal
                    val name = when (signal.ordinal) {
                        0 -> stringResource(2131821032)
                        1 -> stringResource(2131822015)
                        2 -> stringResource(2131822014)
                        3 -> stringResource(2131822013)
                        4 -> stringResource(2131822012)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    TextActionItem(
                        text = name,
                        selected = selected,
                        onClick = { selectedState.value = signal }
                    )
                }
                scope.RowSpacer()
                val buttonText = stringResource(R.string.common_close)
                // Index 2 ties this close button to the acoustic signal branch.
                val onConfirm = remember(viewModel) { ConfirmSelectionAction(viewModel, selectedState, 2) }
                TextButton(text = buttonText, onClick = onConfirm)
            }
            else -> {
                val title = stringResource(2131821892)
                val subtitle = stringResource(R.string._general_mandatory_hint)
                HeadlineWithSubtitle(title, subtitle = subtitle)

                scope.ColumnHalfSpacer()

                val description = stringResource(2131821893)
                StyledText(description, modifier = Modifier.fillMaxWidth())

                scope.ColumnHalfSpacer()

                // Door latch torques have three labelled ordinals.
                ConfigConstants.doorLatchTorques.forEach { torque ->
                    val selected = selectedState.value == torque
                    val name = when (torque.ordinal) {
                        0 -> stringResource(2131821191)
                        1 -> stringResource(2131821516)
                        2 -> stringResource(2131821508)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    TextActionItem(
                        text = name,
                        selected = selected,
                        onClick = { selectedState.value = torque }
                    )
                }
                scope.RowSpacer()
                val buttonText = stringResource(R.string.common_close)
                // This branch always passes 3, so for example caseId 7 draws torques and confirms
                // them as index 3.
                val onConfirm = remember(viewModel) { ConfirmSelectionAction(viewModel, selectedState, 3) }
                TextButton(text = buttonText, onClick = onConfirm)
            }
        }
    }
}
