/*
 * View model for the reports screen. On creation it subscribes to the report repository's flow and
 * starts one device load, both in viewModelScope so they stop when the view model is cleared; the
 * click handlers only navigate.
 */
package app.devicelist.ui

import app.navigation.ScreenNavigator
import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository
import app.sync2.ReportRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.navigation.Screen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DevicesViewModel(
    reportsUseCase: ReportRepository,
    val appNavigator: ScreenNavigator,
    val deviceDao: LockDeviceRepository,
    val accessoryDao: AccessoryDao,
    val bridgeDao: BridgeDao,
) : StateViewModel<ReportsState>(initialState = ReportsState(reports = emptyList(), allDevices = emptyList())) {

    init {
        // Each emission replaces only the reports field and leaves allDevices as it is.
        reportsUseCase.reports
            .onEach { reports -> setState((state.value as ReportsState).copy(reports = reports)) }
            .launchIn(scope = viewModelScope)

        // Devices are read once per view model instance; nothing here reloads them later.
        viewModelScope.launch { loadDevices() }
    }

    /** Opens the report screen empty, to write a new ticket. */
    fun onCreateNewTicketClicked() {
        appNavigator.navigateTo(Screen.ReportViewOrCreate(null))
    }

    /** Opens the report screen on the report the user picked. */
    fun onReportClicked(report: ReportDto) {
        appNavigator.navigateTo(Screen.ReportViewOrCreate(report))
    }
}
