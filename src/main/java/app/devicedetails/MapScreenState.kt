package app.devicedetails

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.DeviceGpsPath
import com.bravenex.ralsarix.core.dto.lock.LockDto

// region State

data class MapScreenState(
    val lockDto: LockDto,
    val showMapButton: Boolean,
    val geofences: List<GeofenceEntity>,
    val logs: List<Any>,
    val positionPaths: List<DeviceGpsPath>,
)

// endregion
