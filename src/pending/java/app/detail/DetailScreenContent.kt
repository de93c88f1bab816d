/*
 * Renders a stateless detail form inside the caller's Column: a report type selector, a device
 * selector, a description field, attachment and link lists, a submit button, an email field, two
 * toggles that reveal nested content, and a closing action button. Every value arrives as a
 * parameter, and every edit leaves through a matching callback, so the caller owns all state and
 * must feed the updated values back in for the UI to change. The parts appear in a fixed
 * top-to-bottom order, and several are shown or hidden by list emptiness or boolean flags.
 */
package app.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.TutorialScreenContent
import app.ui.screens.AccessScreenContent
import app.ui.theme.LocalInsets
import app.ui3.AttachmentItem
import app.ui3.AttachmentRow
import app.ui4.ColumnHalfSpacer
import app.ui4.CheckboxItem
import app.ui4.EditableField
import app.ui4.RowSpacer
import app.ui4.ShowMessage
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.TextInputField
import app.ui4.TitledSelectValue
import com.bravenex.ralsarix.core.dto.Attachment

/**
 * Composable helper that renders the detail screen form for a specific [ReportType].
 */
@Composable
fun ColumnScope.DetailScreenContent(
    header: ReportType,
    onHeaderAction: (ReportType) -> Unit,
    deviceOptions: List<AccessoryUiState>,
    selectedDevice: AccessoryUiState,
    onDeviceSelected: (AccessoryUiState) -> Unit,
    description: String,
    onDescriptionChanged: (String) -> Unit,
    attachments: List<Attachment>,
    links: List<LocalAttachment>,
    onSubmit: () -> Unit,
    email: String,
    onEmailChanged: (String) -> Unit,
    notificationsEnabled: Boolean,
    onNotificationsChanged: (Boolean) -> Unit,
    soundEnabled: Boolean,
    onSoundChanged: (Boolean) -> Unit,
    showDeleteAction: Boolean,
    deleteEnabled: Boolean,
    onDelete: () -> Unit,
    options: List<AccessoryOptionsState>,
    onOptionSelected: () -> Unit,
    onAttachmentRemoved: (Attachment) -> Unit,
    onLinkClicked: (LocalAttachment) -> Unit,
    expanded: Boolean,
    note: String,
    onNoteChanged: (String) -> Unit,
    multiline: Boolean,
    label: String,
    onLabelChanged: (String) -> Unit,
    hint: String,
    onHintChanged: (String) -> Unit,
) {
    // The resources object is captured once so that the label lambdas below can be remembered with
    // it as their key, and they are rebuilt only when this instance changes.
    val resources = LocalContext.current.resources

    // The report type list is remembered without a key because ReportType.entries never changes,
    // and each entry is shown by resolving its labelRes.
    TitledSelectValue(
        emptyPlaceholder = stringResource(2131821217),
        title = stringResource(2131824124),
        description = stringResource(2131824124),
        values = remember { ReportType.entries },
        selected = header,
        names = remember(resources) { { type: ReportType -> resources.getString(type.labelRes) } },
        onSelect = onHeaderAction
    )

    // The Device entry is only offered while device options exist
    val selectableDevices = remember(deviceOptions.size) {
        // This is keyed on deviceOptions.size, which is enough because emptiness can only change
        // when the size does. For example, going from 0 to 3 options recomputes the list to
        // include Device, while going from 3 to 5 returns the same result.
        if (deviceOptions.isNotEmpty()) AccessoryUiState.entries else {
            AccessoryUiState.entries.filter { it != AccessoryUiState.Device }
        }
    }

    TitledSelectValue(
        emptyPlaceholder = stringResource(2131821216),
        title = stringResource(2131824117),
        description = stringResource(2131821570),
        values = selectableDevices,
        selected = selectedDevice,
        names = remember(resources) { { device: AccessoryUiState -> resources.getString(device.labelRes) } },
        onSelect = onDeviceSelected
    )

    // The option list needs two conditions: options must exist and Device must be the current
    // selection. Either condition turning false hides the list with an animation.
    AnimatedVisibility(
        visible = deviceOptions.isNotEmpty() && selectedDevice == AccessoryUiState.Device
    ) {
        OptionsList(options, onSelect = onOptionSelected)
    }

    RowSpacer()

    Text(
        text = stringResource(2131821416),
        modifier = Modifier
            .padding(horizontal = LocalInsets.current.horizontalPadding),
        style = MaterialTheme.typography.titleMedium
    )
    ColumnHalfSpacer()
    // The minimum height of 150dp keeps room for multi-line text even when the description is
    // empty.
    TextInputField(
        value        = description,
        onValueChanged = onDescriptionChanged,
        hint         = stringResource(2131821197),
        modifier     = Modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp),
    )

    RowSpacer()

    StyledText(
        text = stringResource(2131821415),
        style = MaterialTheme.typography.titleMedium
    )
    ColumnHalfSpacer()

    // This block is skipped entirely when there are no attachments, so its trailing half spacer is
    // also left out.
    if (attachments.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalInsets.current.itemSpacing / 2),
            horizontalAlignment = Alignment.Start,
        ) {
            for (attachment in attachments) {
                // The lambda is remembered per attachment and per callback, so each row gets the
                // same instance across recompositions unless either of them changes.
                val remove = remember(onAttachmentRemoved, attachment) { { onAttachmentRemoved(attachment) } }
                AttachmentItem(attachment, remove)
            }
        }
        ColumnHalfSpacer()
    }

    if (links.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalInsets.current.itemSpacing / 2),
            horizontalAlignment = Alignment.Start,
        ) {
            for (link in links) {
                // Each link row uses the same per-item remembered lambda, so opening a link
                // reports that exact LocalAttachment to onLinkClicked.
                val open = remember(onLinkClicked, link) { { onLinkClicked(link) } }
                AttachmentRow(link, open)
            }
        }
        ColumnHalfSpacer()
    }

    // This spacer is always emitted. With both lists empty, the submit button sits two half
    // spacers below the title, and each non-empty list adds one more.
    ColumnHalfSpacer()

    TextActionButton(text = stringResource(2131820756), onClick = onSubmit)
    RowSpacer()

    StyledText(
        text = stringResource(2131821417),
        style = MaterialTheme.typography.titleMedium
    )
    ColumnHalfSpacer()

    StyledText(
        text = stringResource(2131824118)
    )

    RowSpacer()
    EditableField(
        hint         = stringResource(2131821434),
        value        = email,
        onValueChanged = onEmailChanged
    )

    CheckboxItem(
        text = stringResource(2131824119),
        checked = notificationsEnabled,
        onCheckedChange = onNotificationsChanged
    )

    // The expanded and note state, along with its callback, pass straight through to the nested
    // content, which is only composed while notifications are enabled.
    AnimatedVisibility(
        visible = notificationsEnabled,
        modifier = Modifier.fillMaxWidth()
    ) {
        AccessScreenContent(expanded, note, onNoteChanged)
    }
    CheckboxItem(
        text = stringResource(2131824120),
        checked = soundEnabled,
        onCheckedChange = onSoundChanged
    )
    // The nested content here follows soundEnabled the same way, receiving the multiline, label
    // and hint values and their callbacks unchanged.
    AnimatedVisibility(
        visible = soundEnabled,
        modifier = Modifier.fillMaxWidth()
    ) {
        TutorialScreenContent(
            multiline,
            label,
            onLabelChanged,
            hint,
            onHintChanged
        )
    }
    RowSpacer()
    // showDeleteAction adds a message above the button and switches the button's text resource,
    // but the button itself is rendered in both cases.
    if (showDeleteAction) {
        ShowMessage(
            stringResource(2131821325),
            Modifier
                .padding(horizontal = LocalInsets.current.horizontalPadding),
            2131231162
        )
        ColumnHalfSpacer()
    }
    // Clicks always go to onDelete whichever text is shown, and deleteEnabled controls the button
    // independently of showDeleteAction.
    TextButton(
        text = stringResource(if (showDeleteAction) 2131820851 else 2131820871),
        onClick = onDelete,
        enabled = deleteEnabled
    )
}
