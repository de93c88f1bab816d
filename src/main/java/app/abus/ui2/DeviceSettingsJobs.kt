package app.abus.ui2

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs and flow handlers DeviceSettingsViewModel starts in its init block, written from that
 * block and the steps beside it: the lock's geofences, the stored lock and the app's permanent
 * service setting are kept in the screen's state; the geofence sync, the time sync and (LanlaVel
 * locks only) the pin check run once when the screen opens. The second argument is the completion
 * slot of the compiled block, which the caller leaves null.
 */

/** The lock's stored geofences, as they change, into the state. */
class LockEventHandler(private val viewModel: DeviceSettingsViewModel, completion: Any?) :
    suspend (List<GeofenceEntity>) -> Unit {
    override suspend fun invoke(geofences: List<GeofenceEntity>) =
        viewModel.setState(viewModel.currentState.copy(geofences = geofences))
}

/** The stored lock, as it changes, into the state. */
class LockRecordHandler(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (LockDto) -> Unit {
    override suspend fun invoke(lockDto: LockDto) = viewModel.setState(viewModel.currentState.copy(lockDto = lockDto))
}

/** The app's permanent service setting (AppSettings.permanentForegroundService), as it changes, into the state. */
class AppSettingsHandler(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(enabled: Any?) =
        viewModel.setState(viewModel.currentState.copy(isPermanentService = enabled as Boolean))
}

/** The lock's geofences synced with the lock ([LockSyncJob]). */
class InitialLoadJob(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LockSyncJob()
}

/** The lock's time synced when it is missing ([LockTimesSyncJob]). */
class StateSyncJob(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LockTimesSyncJob()
}

/** The LanlaVel lock's pin, shown when it has one ([checkLanlaVelPinCoroutine]). */
class LanlaVelJob(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkLanlaVelPinCoroutine(viewModel)
}

/** The lock's signal tones and sound volume (its ToneRepository), as the sound volume dialog's steps read them. */
internal suspend fun DeviceSettingsViewModel.loadLockState(): app.ralsarix.sync2.ToneRepository = fetchControllerState()

/** A change of the state given as the compiled handler (ResetDeviceHandler kind 2: the typed name set back to the lock's). */
@Suppress("UNCHECKED_CAST")
internal fun DeviceSettingsViewModel.runAction(handler: Function1<*, *>) = updateState(handler as State.() -> State)
