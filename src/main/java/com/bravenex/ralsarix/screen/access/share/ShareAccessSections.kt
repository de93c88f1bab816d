package com.bravenex.ralsarix.screen.access.share

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import com.bravenex.ralsarix.R

/*
 * The share-access questionnaire's steps that ShareAccessContent draws beside those of
 * ShareAccessComposables: the two access type questions of their scenarios, the summary of the
 * chosen permissions and the closing success page. The questions keep the sections' tri-state
 * contract: null highlights no option and leaves Next disabled.
 */

/** Whether the person may use the lock's accessories (a Hasi lock's access type). */
@Composable
fun ColumnScope.AccessorySection(
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
    lockName: String,
) = YesNoSection(
    headline = stringResource(R.string.accessories),
    subtitle = lockName,
    text = stringResource(R.string.share_access_add_new_accessories),
    yesIcon = BluetoothSync,
    selectedOption = selectedOption,
    onSelectOption = onSelectOption,
    onNextClicked = onNextClicked,
)

/** Whether the person's fingerprint is enrolled on the lock (a Bordo 6000 AFP's access type). */
@Composable
fun ColumnScope.FingerPrintSection(
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
    title: String,
) = YesNoSection(
    headline = stringResource(R.string.share_access_fingerprints),
    subtitle = title,
    text = stringResource(R.string.fingerprint_title),
    yesIcon = Ui.fingerprint(),
    selectedOption = selectedOption,
    onSelectOption = onSelectOption,
    onNextClicked = onNextClicked,
)

@Composable
private fun ColumnScope.YesNoSection(
    headline: String,
    subtitle: String,
    text: String,
    yesIcon: Painter,
    selectedOption: Boolean?,
    onSelectOption: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(title = headline, subtitle = subtitle)
    ColumnHalfSpacer()
    StyledText(text)
    RowSpacer()
    OptionButton(
        selectedOption == true,
        { onSelectOption(true) },
        icon = { Icon(yesIcon, null) },
        content = { StyledText(stringResource(R.string.button_yes)) },
    )
    RowSpacer(8.dp)
    OptionButton(
        selectedOption == false,
        { onSelectOption(false) },
        icon = { Icon(Ui.lock(), null) },
        content = { StyledText(stringResource(R.string.button_no)) },
    )
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(stringResource(R.string.button_next), onClick = onNextClicked, enabled = selectedOption != null)
}

/**
 * The permissions about to be shared for [lockName], each with its icon. Next sends them and is
 * disabled, with a progress indicator, while [isSubmitting]; cancel asks first (the caller's dialog).
 */
@Composable
fun ColumnScope.ShareAccessSummaryComposable(
    permissions: List<Pair<Painter, String>>,
    lockName: String,
    onNextClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isSubmitting: Boolean,
) {
    RowSpacer()
    HeadlineWithSubtitle(title = stringResource(R.string.share_permissions_dialog_title), subtitle = lockName)
    ColumnHalfSpacer()
    StyledText(stringResource(R.string.share_permissions_dialog_label))
    PermissionRows(permissions)
    ColumnWeightSpacer()
    if (isSubmitting) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
    }
    RowSpacer()
    TextButton(stringResource(R.string.button_next), onClick = onNextClicked, enabled = !isSubmitting)
    TextButton(stringResource(R.string.button_cancel), onClick = onCancelClicked, enabled = !isSubmitting)
}

/** The permissions shared for [lockName], each with its icon; done closes the flow. */
@Composable
fun ColumnScope.ShareAccessSuccessComposable(
    permissions: List<Pair<Painter, String>>,
    lockName: String,
    onDoneClicked: () -> Unit,
) {
    RowSpacer()
    HeadlineWithSubtitle(title = stringResource(R.string.info_share_access_desc), subtitle = lockName)
    PermissionRows(permissions)
    ColumnWeightSpacer()
    RowSpacer()
    TextButton(stringResource(R.string.button_ok), onClick = onDoneClicked)
}

@Composable
private fun ColumnScope.PermissionRows(permissions: List<Pair<Painter, String>>) {
    permissions.forEach { (icon, text) ->
        RowSpacer(8.dp)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Spacer(Modifier.width(8.dp))
            StyledText(text)
        }
    }
}
