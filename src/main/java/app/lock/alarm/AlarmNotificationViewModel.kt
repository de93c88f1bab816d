/*
 * Backs the alarm dialog by reading its navigation arguments from SavedStateHandle and starting
 * three collections in viewModelScope for the notification's lock id. Only the lock flow's values
 * are kept, in geofenceState. The position flows are collected with empty bodies, so they run as
 * long as viewModelScope but their values are dropped. The inherited state starts with empty
 * geofence and path lists and tracking off.
 */
package app.lock.alarm

import app.geofence2.GeofenceStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as getScreen
import app.lock.mapping.DeviceLockRepository
import app.viewmodel.StateViewModel as AppStateRepository
import kotlinx.coroutines.launch

class AlarmNotificationViewModel(
    val deviceRepository: GeofenceStore,
    val positionRepository: PositionRepository,
    val lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle,
) :
    AppStateRepository<GeofenceState>(GeofenceState(emptyList(), emptyList(), false)) {
    /**
     * Initialized before init because it is declared above it, and every launch in init reads its
     * lock id.
     */
    private val screen: Screen.Dialogs.AlarmNotification = savedStateHandle.getScreen()

    /** The dialog's navigation arguments, for the screen's `screen` extension (app.ui.screens2). */
    internal val alarmScreen: Screen.Dialogs.AlarmNotification get() = screen
    /**
     * Holds the LockDto despite its name, and stays null until a lock with the matching id is
     * found. Like screen, it must be declared above init, which writes to it.
     */
    val geofenceState: MutableState<LockDto?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            deviceRepository.observePositions(screen.notification.lockId)
                .collect { }
        }
        viewModelScope.launch {
            lockRepository.lockFlow(screen.notification.lockId)
                .collect { lock -> geofenceState.value = lock }
        }
        viewModelScope.launch {
            positionRepository.observeLock(screen.notification.lockId)
                .collect { }
        }



        // Reads allLocks once at init as a starting value. The lock flow above sets it again
        // when the lock is loaded or changes.
        geofenceState.value = lockRepository.allLocks.value.firstOrNull { it.id == screen.notification.lockId }

    }

}
