/*
 * Sets the radius to 100 times the scale (5.0 gives 500.0) on the live state's geofence, not on
 * the given state's.
 */
package app.geofence2

class SetRadiusUpdate(
  private val viewModel: GeofenceViewModel,
  private val radiusScale: Double,
) : (GeofenceViewState) -> GeofenceViewState
{
  override fun invoke(reducer: GeofenceViewState): GeofenceViewState {
    val radiusInMeters = 100 * radiusScale

    return reducer.copy(
      geofence = viewModel.liveState.value.geofence
        .copy(radius = radiusInMeters)
    )
  }
}
