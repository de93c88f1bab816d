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
