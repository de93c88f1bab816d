package app.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.database.dao.DeviceDao
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.ReportRepository
import app.viewmodel.StateViewModel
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
) : StateViewModel<State>(savedStateHandle.initialState()) {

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
