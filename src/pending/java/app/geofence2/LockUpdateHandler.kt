package app.geofence2

import com.bravenex.ralsarix.core.dto.lock.LockDto
import kotlin.coroutines.Continuation

/**
 * GeofenceViewModel's observer of its lock, in the form the view model builds it (with the
 * completion of the suspend lambda it compiles to, null when handed to onEach): each emitted lock
 * replaces the state's lockDto, as LockDtoHandler does through the geofence state reducer.
 */
internal class LockUpdateHandler(
    private val viewModel: GeofenceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (LockDto) -> Unit {
    override suspend fun invoke(lock: LockDto) {
        viewModel.updateState { copy(lockDto = lock) }
    }
}

/**
 * The map's zoom handler (GeofenceEditor's onZoom): the geofence as the map hands it back after a
 * zoom (its radius follows the zoom level) becomes the edited geofence of the state.
 */
internal fun GeofenceViewModel.updateGeofence(entity: com.bravenex.ralsarix.core.database.entity.GeofenceEntity) =
    updateState { copy(geofence = entity) }
