package app.lock.logs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory2.LockControllerRegistry
import app.database.dao.SettingsDao
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

/**
 * Starts empty and idle; only the lock comes from the saved screen arguments, so a missing or
 * wrong argument fails construction.
 */
class LogsViewModel(
    val lockControllerFactory: LockControllerRegistry,
    val logDao: SettingsDao,
    savedStateHandle: SavedStateHandle
) :
    StateViewModel<LogsState>(
        LogsState(
            logs = emptyList(),
            lockDto = savedStateHandle.screenLogs.lockDto,
            isRefreshing = false,
            isLoading = false,
            operationData = null,
            failedToLoadLogs = false
        )
    ) {
    init {
        // Each flow is collected in its own coroutine because collect suspends until the flow
        // ends, so a second collect in the same launch would never start.
        viewModelScope.launch { lockControllerFactory.controlledBridges.collect { fetchLogs() } }
        viewModelScope.launch { lockControllerFactory.connectedControllers.collect { fetchLogs() } }
    }

    fun refreshLogs() {
        viewModelScope.launch {
            fetchLogs()
        }
    }

    /** Reloads the logs of the shown lock; the pull-to-refresh action runs it after clearing the list. */
    fun reloadLogs() = refreshLogs()

    // Looks up the controller of the lock shown on this screen.
    suspend fun fetchLogs() = liveState.value.lockDto.id.let { accessoryId ->
        lockControllerFactory.getController(accessoryId)
    }

    companion object {
        /**
         * The order of the log list: newest first, so each local day's logs stay together under
         * one header.
         */
        val comparator: Comparator<com.bravenex.ralsarix.core.dto.LogDto> = compareByDescending { it.timestamp }

        private val SavedStateHandle.screenLogs: Screen.Logs
            get() {
                // The screen arguments are read under a fixed key; if they are absent, this fails
                // fast with a message naming the expected screen type.
                val arguments = get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                    ?: throw NullPointerException(
                        "savedStateHandle $this does not have screen arguments ${Screen.Logs::class.simpleName}"
                    )
                // A value of another type throws ClassCastException here.
                return arguments as Screen.Logs
            }
    }
}
