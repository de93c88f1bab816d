/*
 * Builds the screen for a report: it either shows an existing report read-only or an editable form
 * for a new one. ReportCreateScreen collects ReportState from ReportViewModel, works out field
 * validity and whether the report can be sent, and passes the values and view-model callbacks
 * down. ReportForm holds no state of its own; it picks a headline and forwards every argument into
 * ReportFormContent inside a HeadlineBlock. Adding an attachment sets a local flag that opens a
 * selection dialog, and the chosen option is handed to the view model's photo handling in a
 * coroutine.
 */
package app.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Attachment
import com.bravenex.ralsarix.core.dto.ReportDto
import components.HeadlineBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.camera.ComposeActivityHelper
import ui.SelectionDialog
import app.res.ComposerStrings as StringResources
import validation.isEmailValid
import validation.phoneNumberRegex

@Composable
fun ReportCreateScreen(viewModel: ReportViewModel, photoUtils: ComposeActivityHelper) {
    // Local UI flag: the form's add-attachment callback sets it to true, and dismissing the dialog
    // sets it back to false; while it is true the SelectionDialog at the end of this function is
    // composed.
    val showError = remember { mutableStateOf(false) }

    // Each new ReportState emitted by the view model recomposes this function, so the validity
    // checks and form values below are recomputed from the latest state.
    val state: ReportState by viewModel.state.collectAsState(Dispatchers.Main.immediate)

    // The existing report and its attachments are captured once, on first composition
    val report = remember { state.existingReport }
    // Falls back to an empty list when there is no existing report, so the form always receives a
    // non-null list of report attachments.
    val attachments: List<Attachment> = remember { state.existingReport?.attachments ?: emptyList() }

    // A captured existing report selects the read-only details view; the affected devices from
    // state are passed as its photo attachment URIs.
    if (report != null) {
        ReportDetails(
            report = report,
            photoAttachmentUris = state.affectedDevices,
            onSendClicked = viewModel::onSendClicked,
            onAttachmentClicked = viewModel::onAttachmentClicked,
        )
    } else {
        val topic = state.selectedTopic
        val subject = state.selectedSubject
        // Sending needs at least one contact channel, and each checked channel must have a valid
        // value; an unchecked channel is not validated. For example, email checked with a valid
        // address and phone unchecked with a blank number passes the contact checks. Name and
        // feedback must be non-blank, and topic and subject must be chosen. If the subject is
        // Subject.Device, the result is false until at least one affected device is selected.
        val allInputsProvided = (state.contactViaEmail || state.contactViaPhone) &&
                (!state.contactViaEmail || state.email.isEmailValid()) &&
                (!state.contactViaPhone || phoneNumberRegex.matches(state.phoneNumber)) &&
                state.name.isNotBlank() &&
                state.feedback.isNotBlank() &&
                state.selectedTopic != null &&
                subject != null &&
                (subject != Subject.Device || state.affectedDevices.isNotEmpty())

        // The form gets raw values together with validity flags computed here, so ReportForm and
        // its content do not validate input themselves.
        ReportForm(
            topic = topic,
            onConcernSelected = viewModel::onConcernSelected,
            allDevices = state.allDevices,
            selectedDevices = state.affectedDevices,
            feedback = state.feedback,
            onFeedbackChanged = viewModel::onFeedbackChanged,
            name = state.name,
            onNameChanged = viewModel::onNameChanged,
            contactViaEmail = state.contactViaEmail,
            onContactViaEmailChanged = viewModel::onContactViaEmailChanged,
            email = state.email,
            emailValid = state.email.isEmailValid(),
            onEmailChanged = viewModel::onEmailChanged,
            contactViaPhone = state.contactViaPhone,
            onContactViaPhoneChanged = viewModel::onContactViaPhoneChanged,
            phoneNumber = state.phoneNumber,
            phoneNumberValid = phoneNumberRegex.matches(state.phoneNumber),
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
            preferredTimes = state.preferredTimes,
            onPreferredTimesChanged = viewModel::onPreferredTimesChanged,
            canSend = allInputsProvided,
            onSendClicked = viewModel::onSendClicked,
            onSelectLocksClicked = viewModel::onSelectLocksClicked,
            onAddAttachmentClicked = { showError.value = true },
            attachments = state.attachments,
            onRemoveAttachmentClicked = viewModel::onRemoveAttachmentClicked,
            onAttachmentClicked = viewModel::onAttachmentClicked,
            reportAttachments = attachments,
            hasExisting = report != null,
            selectedSubject = state.selectedSubject,
            onSubjectSelected = viewModel::onSubjectSelected,
        )
    }

    // The scope is tied to this composition, so coroutines started from the dialog are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    if (showError.value) {
        // The selected option and photoUtils are passed unchanged to viewModel.onAddPhoto inside a
        // launched coroutine, so the click handler itself never blocks.
        SelectionDialog(
            onDismiss = { showError.value = false },
            title = StringResources.get(R.string.fwUpdate_chooseTopic),
            options = listOf(
                R.string.feedback_choose_topic,
                R.string.feedback_choose_topic_details,
            ),
            icon = { Icon(Icons.Default.Add, contentDescription = null) },
            onOptionSelected = { option ->
                scope.launch { viewModel.onAddPhoto(photoUtils, option) }
            },
        )
    }
}

/**
 * Pure pass-through: it keeps no state, and every value and callback goes unchanged into
 * ReportFormContent; only the headline is decided here.
 */
@Composable
fun ReportForm(
    topic: ReportType?,
    onConcernSelected: (ReportType) -> Unit,
    allDevices: List<Device>,
    selectedDevices: List<Device>,
    feedback: String,
    onFeedbackChanged: (String) -> Unit,
    name: String,
    onNameChanged: (String) -> Unit,
    contactViaEmail: Boolean,
    onContactViaEmailChanged: (Boolean) -> Unit,
    email: String,
    emailValid: Boolean,
    onEmailChanged: (String) -> Unit,
    contactViaPhone: Boolean,
    onContactViaPhoneChanged: (Boolean) -> Unit,
    phoneNumber: String,
    phoneNumberValid: Boolean,
    onPhoneNumberChanged: (String) -> Unit,
    preferredTimes: String,
    onPreferredTimesChanged: (String) -> Unit,
    canSend: Boolean,
    onSendClicked: () -> Unit,
    onSelectLocksClicked: () -> Unit,
    onAddAttachmentClicked: () -> Unit,
    attachments: List<LocalAttachment>,
    onRemoveAttachmentClicked: (LocalAttachment) -> Unit,
    onAttachmentClicked: (Attachment) -> Unit,
    reportAttachments: List<Attachment>,
    hasExisting: Boolean,
    selectedSubject: Subject?,
    onSubjectSelected: (Subject) -> Unit,
) {
    // For an existing report, the title comes from ReportDto.getDisplayTitle using the topic name
    // (empty when no topic is set) and the selected device names. It is remembered without keys,
    // so later topic or device changes do not update it. A new report uses a fixed string
    // resource.
    val headline = if (hasExisting) {
        remember { ReportDto.getDisplayTitle(topic?.name.orEmpty(), selectedDevices.map { it.name }) }
    } else {
        StringResources.get(R.string.feedback_headline_new)
    }
    // The close icon is given a null contentDescription because the accessible label is supplied
    // separately through closeContentDescription.
    HeadlineBlock(
        text = headline,
        closeContentDescription = StringResources.get(2131821870),
        closeIcon = { Icon(Icons.Default.Close, contentDescription = null) },
        content = {
            ReportFormContent(
                topic = topic,
                onConcernSelected = onConcernSelected,
                allDevices = allDevices,
                selectedSubject = selectedSubject,
                onSubjectSelected = onSubjectSelected,
                feedback = feedback,
                onFeedbackChanged = onFeedbackChanged,
                reportAttachments = reportAttachments,
                attachments = attachments,
                onAddAttachmentClicked = onAddAttachmentClicked,
                name = name,
                onNameChanged = onNameChanged,
                contactViaEmail = contactViaEmail,
                onContactViaEmailChanged = onContactViaEmailChanged,
                contactViaPhone = contactViaPhone,
                onContactViaPhoneChanged = onContactViaPhoneChanged,
                hasExisting = hasExisting,
                canSend = canSend,
                onSendClicked = onSendClicked,
                selectedDevices = selectedDevices,
                onSelectLocksClicked = onSelectLocksClicked,
                onAttachmentClicked = onAttachmentClicked,
                onRemoveAttachmentClicked = onRemoveAttachmentClicked,
                emailValid = emailValid,
                email = email,
                onEmailChanged = onEmailChanged,
                phoneNumberValid = phoneNumberValid,
                phoneNumber = phoneNumber,
                onPhoneNumberChanged = onPhoneNumberChanged,
                preferredTimes = preferredTimes,
                onPreferredTimesChanged = onPreferredTimesChanged,
            )
        },
    )
}
