/*
 * Draws the problem report form as one scrolling column of titled sections, and keeps no state of
 * its own. Every value arrives as a parameter and every edit leaves through a callback, so a field
 * changes only once the caller passes the new value back. Topic and subject share the generic
 * Choices chip row, the contact toggles share CheckRow, and SectionTitle heads each section.
 * Attachments come from two lists: stored ones open on a click, local ones can be removed.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.AttachmentItem
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Attachment

/**
 * The problem report form: the topic, the subject (with the affected devices for a device
 * report), the feedback, the attachments, the contact details and the send button. Each change is
 * reported to its callback; the fields only show what the caller passes. A sent report
 * ([hasExisting]) shows its fields read-only.
 */
@Composable
fun ReportFormContent(
    topic: ReportType?,
    onConcernSelected: (ReportType) -> Unit,
    allDevices: List<Device>,
    selectedSubject: ReportSubject?,
    onSubjectSelected: (ReportSubject) -> Unit,
    feedback: String,
    onFeedbackChanged: (String) -> Unit,
    reportAttachments: List<Attachment>,
    attachments: List<LocalAttachment>,
    onAddAttachmentClicked: () -> Unit,
    name: String,
    onNameChanged: (String) -> Unit,
    contactViaEmail: Boolean,
    onContactViaEmailChanged: (Boolean) -> Unit,
    contactViaPhone: Boolean,
    onContactViaPhoneChanged: (Boolean) -> Unit,
    hasExisting: Boolean,
    canSend: Boolean,
    onSendClicked: () -> Unit,
    selectedDevices: List<Device>,
    onSelectLocksClicked: () -> Unit,
    onAttachmentClicked: (Attachment) -> Unit,
    onRemoveAttachmentClicked: (LocalAttachment) -> Unit,
    emailValid: Boolean,
    email: String,
    onEmailChanged: (String) -> Unit,
    phoneNumberValid: Boolean,
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    preferredTimes: String,
    onPreferredTimesChanged: (String) -> Unit,
) {
    // The remembered scroll state keeps the scroll position across recompositions, and the
    // sections sit 12 dp apart.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionTitle(stringResource(2131824124))
        // A null topic marks no chip; every ReportType entry, Improvement included, gets a chip.
        Choices(ReportType.entries, topic, { stringResource(it.labelRes) }, onConcernSelected)

        SectionTitle(stringResource(2131824117))
        // The device subject is offered only while there are devices to pick from.
        val subjects = if (allDevices.isNotEmpty()) ReportSubject.entries else ReportSubject.entries.filter { it != ReportSubject.Device }
        // If Device is selected while allDevices is empty, no chip is marked, yet the device
        // button below still shows, because the check that follows tests selectedSubject, not this
        // filtered list.
        Choices(subjects, selectedSubject, { stringResource(it.labelRes) }, onSubjectSelected)
        if (selectedSubject == ReportSubject.Device) {
            TextButton(onClick = onSelectLocksClicked) {
                // joinToString's default separator gives, for example, "Front, Back" for two
                // devices; with none picked the placeholder text shows instead.
                Text(if (selectedDevices.isEmpty()) stringResource(2131821216) else selectedDevices.joinToString { it.name })
            }
        }

        SectionTitle(stringResource(2131821416))
        // On a sent report, readOnly keeps the text visible and selectable but ignores edits.
        OutlinedTextField(
            feedback, onFeedbackChanged, Modifier.fillMaxWidth(), readOnly = hasExisting, minLines = 4,
            placeholder = { Text(stringResource(2131821197)) },
        )

        SectionTitle(stringResource(2131821415))
        // Stored attachments only open on a click and have no remove button, unlike the local ones
        // listed next.
        for (attachment in reportAttachments) {
            AttachmentItem(attachment = attachment, onClick = { onAttachmentClicked(attachment) })
        }
        for (attachment in attachments) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A name "photo" with extension "jpg" shows as "photo.jpg"; weight(1f) gives the
                // name the spare width, so the close icon stays at the row's end.
                Text("${attachment.name}.${attachment.extension}", Modifier.weight(1f))
                IconButton(onClick = { onRemoveAttachmentClicked(attachment) }) { Icon(Icons.Default.Close, contentDescription = null) }
            }
        }
        // A sent report cannot take new attachments.
        TextButton(onClick = onAddAttachmentClicked, enabled = !hasExisting) { Text(stringResource(2131820756)) }

        SectionTitle(stringResource(2131821417))
        OutlinedTextField(name, onNameChanged, Modifier.fillMaxWidth(), readOnly = hasExisting, label = { Text(stringResource(2131821434)) })
        CheckRow(stringResource(2131824119), contactViaEmail, onContactViaEmailChanged)
        // Unchecking hides the e-mail field but leaves the e-mail value as the caller holds it.
        if (contactViaEmail) {
            // The caller decides validity; the field only shows the error when emailValid is
            // false.
            OutlinedTextField(
                email, onEmailChanged, Modifier.fillMaxWidth(), readOnly = hasExisting, isError = !emailValid,
                label = { Text(stringResource(R.string.email_hint)) },
            )
        }
        CheckRow(stringResource(2131824120), contactViaPhone, onContactViaPhoneChanged)
        if (contactViaPhone) {
            // The phone field marks an error from phoneNumberValid; the preferred-times field has
            // no check.
            OutlinedTextField(phoneNumber, onPhoneNumberChanged, Modifier.fillMaxWidth(), readOnly = hasExisting, isError = !phoneNumberValid)
            OutlinedTextField(preferredTimes, onPreferredTimesChanged, Modifier.fillMaxWidth(), readOnly = hasExisting)
        }

        // Only canSend decides whether sending is possible; hasExisting is not consulted here.
        Button(onClick = onSendClicked, modifier = Modifier.fillMaxWidth(), enabled = canSend) { Text(stringResource(R.string.send)) }
    }
}

@Composable
private fun SectionTitle(text: String) = Text(text, style = MaterialTheme.typography.titleMedium)

/** One chip per value; the selected one is marked, a tap reports its value. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> Choices(values: List<T>, selected: T?, label: @Composable (T) -> String, onSelect: (T) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (value in values) {
            // A chip is marked when its value equals the selected one; a tap reports the value
            // even when it is already selected, leaving the caller to decide.
            FilterChip(selected = value == selected, onClick = { onSelect(value) }, label = { Text(label(value)) })
        }
    }
}

@Composable
private fun CheckRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the checkbox toggles; the text beside it takes no clicks.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text)
    }
}
