package app.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository as DeviceDao
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.ReportRepository
import app.viewmodel.StateViewModel
import app.camera.ComposeActivityHelper
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Attachment
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import java.io.File
import kotlinx.coroutines.launch

class ReportViewModel(
    val appSettingsStore: SettingsRepository,
    val appNavigator: ScreenNavigator,
    val reportsUseCase: ReportRepository,
    val dialogManager: UiStateHolder,
    val deviceDao: DeviceDao,
    val accessoryDao: AccessoryDao,
    val bridgeDao: BridgeDao,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(savedStateHandle.initialState()), Callback {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    init {
        // Devices load for both new and existing reports, since the affected list needs them.
        viewModelScope.launch { loadReportDevices(this@ReportViewModel) }
        // Settings are loaded only for a new report, so contact details of an existing report are
        // not replaced.
        if (liveState.value.existingReport == null) {
            viewModelScope.launch { loadUserSettings(this@ReportViewModel) }
        }
    }

    fun addAttachment(filePath: String) {
        val fileToAdd = File(filePath)
        // A path that does not exist is ignored without any message.
        if (!fileToAdd.exists()) return
        // For "photo.backup.jpg", name is "photo" and extension is "jpg": the name stops at the
        // first dot, the extension starts after the last.
        val attachment = LocalAttachment(
            filePath = fileToAdd.absolutePath,
            name = fileToAdd.name.substringBefore("."),
            extension = fileToAdd.extension,
            sizeInMB = fileToAdd.length() / 1024.0 / 1024.0
        )
        // Attachments are appended without a duplicate check, so the same path added twice gives
        // two entries.
        setState(liveState.value.copy(attachments = liveState.value.attachments + attachment))
    }

    /** The report's topic picked in the form. */
    fun onConcernSelected(topic: ReportType) = setState(liveState.value.copy(selectedTopic = topic))

    /** What the report is about; [ReportSubject.Device] asks for the affected devices. */
    fun onSubjectSelected(subject: ReportSubject) = setState(liveState.value.copy(selectedSubject = subject))

    fun onFeedbackChanged(feedback: String) = setState(liveState.value.copy(feedback = feedback))

    fun onNameChanged(name: String) = setState(liveState.value.copy(name = name))

    fun onContactViaEmailChanged(enabled: Boolean) = setState(liveState.value.copy(contactViaEmail = enabled))

    fun onEmailChanged(email: String) = setState(liveState.value.copy(email = email))

    fun onContactViaPhoneChanged(enabled: Boolean) = setState(liveState.value.copy(contactViaPhone = enabled))

    /**
     * Keeps the digits and a leading '+', by position in the raw input: "+49 (0)1" becomes
     * "+4901", " +1" becomes "1".
     */
    fun onPhoneNumberChanged(text: String) = setState(
        liveState.value.copy(phoneNumber = text.filterIndexed { index, char -> Character.isDigit(char) || index == 0 && char == '+' })
    )

    fun onPreferredTimesChanged(times: String) = setState(liveState.value.copy(preferredTimes = times))

    /** Removes the attachment; one that is not in the list leaves it as it was. */
    fun onRemoveAttachmentClicked(attachment: LocalAttachment) =
        setState(liveState.value.copy(attachments = liveState.value.attachments - attachment))

    /** Opens a sent report's attachment full screen. */
    fun onAttachmentClicked(attachment: Attachment) = navigator.navigate(Screen.Dialogs.FullScreenImage(attachment.url))

    /** The affected devices are picked on their own screen, which shares this view model. */
    fun onSelectLocksClicked() = navigator.navigate(Screen.SelectAffectedDevices)

    /** Sends the report (again, for an existing one) with the topic picked; the send button needs one. */
    fun onSendClicked() {
        val topic = liveState.value.selectedTopic ?: return
        viewModelScope.launch { submitReport(this@ReportViewModel, topic) }
    }

    /**
     * Adds a photo as an attachment: the first option of the add dialog takes a photo with the
     * camera, the other one picks an image; a cancelled pick adds nothing.
     */
    suspend fun onAddPhoto(photoUtils: ComposeActivityHelper, option: Int) {
        if (option == R.string.feedback_choose_topic) {
            TokenFetchJob(photoUtils, this).execute()
        } else {
            TextFetchJob(photoUtils, this).execute()
        }
    }

    /** A fetched photo (its file path) becomes an attachment of the report. */
    override fun onResult(result: Any) = addAttachment(result.toString())

    companion object {
        private fun SavedStateHandle.initialState(): State {
            // Missing screen arguments under this key throw, so the screen cannot open without
            // them.
            val arguments = get<Screen.ReportViewOrCreate>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.ReportViewOrCreate::class.simpleName}"
                )
            val report = arguments.report
            // A null report gives a blank state for creating a report; otherwise fields are filled
            // from it.
            return State(
                selectedTopic = (report?.topic)?.asEnumOrNull<ReportType>(),
                allDevices = emptyList(),
                affectedDevices = emptyList(),
                feedback = report?.concern.orEmpty(),
                contactViaEmail = report?.email != null,
                contactViaPhone = report?.phoneNumber != null,
                name = report?.name.orEmpty(),
                email = report?.email.orEmpty(),
                phoneNumber = report?.phoneNumber.orEmpty(),
                preferredTimes = report?.preferredTimes.orEmpty(),
                attachments = emptyList(),
                existingReport = report,
                selectedSubject = (report?.subject)?.asEnumOrNull<AccessoryUiState>()
            )
        }
    }
}
