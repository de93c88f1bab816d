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
