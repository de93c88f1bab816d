package app.geofence2

suspend fun GeofenceViewModel.loadGeofencesSuspend() {
  hostView.observeGeofences(liveState.value.lockDto.id)
    .collect { geofences ->
      val state = liveState.value

      // When editing, the geofence being edited is left out of the others by id.
      val otherGeofences = if (state.newGeofence)
      {
        geofences
      } else
      {
        geofences.filter { geofence -> geofence.id != state.originalGeofence.id }
      }

      updateState(state.copy(isSaving = false, otherGeofences = otherGeofences))
    }
}

/**
 * The launch block of GeofenceViewModel's init: keeps the other geofences of the lock in the state.
 * The second argument is the decompiled form's completion (always null) and is not used.
 */
internal class LoadGeofencesSuspend(
  private val viewModel: GeofenceViewModel,
  completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadGeofencesSuspend()
}
