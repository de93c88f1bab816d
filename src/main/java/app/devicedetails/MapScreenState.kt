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
    /** True until the map of the details screen has loaded (DeviceDetailsViewModel.onMapLoaded). */
    val isLoading: Boolean = true,
)
{
    /**
     * The state a device details screen starts with (DeviceDetailsViewModel): the lock and whether
     * its map button shows, with no geofences, logs or position paths loaded yet.
     */
    constructor(lockDto: LockDto, mapButtonVisible: Boolean) :
        this(lockDto, mapButtonVisible, emptyList(), emptyList(), emptyList())
}

// endregion
