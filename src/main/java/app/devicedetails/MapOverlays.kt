/*
 * Compose helpers that draw a device's overlays on a Google Map: geofence circles, GPS path
 * polylines and the lock marker. Each list item is composed inside key(id), so its composition
 * stays attached to the same geofence or path when the list changes order. The selected device's
 * geofences and the active paths get zIndex 1 so they draw above the rest. The marker appears only
 * after LockIcons has built its bitmap asynchronously.
 */
package app.devicedetails

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui4.ColorSchemeCalls as AppColors
import androidx.compose.material3.ColorScheme
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.rememberMarkerState
import app.ui.screens2.toLatLng
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.DeviceGpsPath
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.RoundCap
import util.dpToPx
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

// region DeviceDetailsMapContent

class DeviceDetailsMapContent {
    @Composable
    fun drawGeofences(
        geofenceEntities: List<GeofenceEntity>,
        selectedDeviceId: LockId,
    ) {
        geofenceEntities.forEach { geofenceEntity ->
            key(geofenceEntity.id) {
                // A geofence counts as selected when its deviceId equals selectedDeviceId.
                // Selection changes its colors, makes the circle clickable and raises its zIndex.
                val selected = geofenceEntity.deviceId == selectedDeviceId
                val center = LatLng(geofenceEntity.latitude, geofenceEntity.longitude)
                val strokeColorRes = if (selected) 2131099731 else 2131099730
                val fillColorRes = if (selected) 2131099729 else 2131099728
                // One pixel value serves as both the dot gap and the stroke width, so the dotted
                // outline scales uniformly with screen density.
                val gapLength = dpToPx(3)
                val radius = geofenceEntity.getRadiusInMeters().toDouble()
                val zIndex = if (selected) 1.0f else 0.0f
                val strokePattern: List<PatternItem> = listOf(Dot(), Gap(gapLength))
                val context = LocalContext.current
                // Colors are resolved through the current context theme via Resources.getColor(id,
                // theme), not read as fixed values.
                val strokeColor = Color(context.resources.getColor(strokeColorRes, context.theme))
                Circle(
                    center = center,
                    clickable = selected,
                    fillColor = Color(context.resources.getColor(fillColorRes, context.theme)),
                    radius = radius,
                    strokeColor = strokeColor,
                    strokePattern = strokePattern,
                    strokeWidth = gapLength,
                    zIndex = zIndex,
                )
            }
        }
    }

    @Composable
    fun drawGpsPaths(
        deviceGpsPaths: List<DeviceGpsPath>,
    ) {
        deviceGpsPaths.forEach { deviceGpsPath ->
            key(deviceGpsPath.id) {
                // The list is made mutable so the device's current location can be appended as the
                // last point, making the line end at the device. A path with no coordinates but a
                // known location becomes a single-point line.
                val points = deviceGpsPath.coordinates.map { it.toLatLng() }.toMutableList()
                deviceGpsPath.deviceLocation?.toLatLng()?.let { points.add(it) }
                // Active paths use the theme's primary color and zIndex 1, while inactive ones use
                // outline color and zIndex 0.
                val color = if (deviceGpsPath.active) AppColors.local.current.primary else AppColors.local.current.outline
                val zIndex = if (deviceGpsPath.active) 1.0f else 0.0f
                Polyline(
                    points = points,
                    color = color,
                    endCap = RoundCap(),
                    jointType = 2,
                    startCap = RoundCap(),
                    geodesic = false,
                    zIndex = zIndex,
                    tag = null,
                )
            }
        }
    }

    @Composable
    fun drawLockMarker(
        context: Context,
        device: LockDto,
        onMarkerClicked: (Any?) -> Unit,
        markerZIndex: Float,
    ) {
        // The remembered state survives recomposition and starts as null until LockIcons fills it.
        val markerIcon = remember { mutableStateOf<BitmapDescriptor?>(null) }

        // The icon is rebuilt whenever the lock changes.
        LaunchedEffect(device) {
            LockIcons.loadLockMarkerIcon(markerIcon, context, device)
        }

        // The marker state is remembered with the device id as its key and takes its first
        // position from the lock. Later moves arrive only through the effect below, which restarts
        // whenever latLng changes.
        val markerState = rememberMarkerState(device.id.value, device.latLng.toLatLng())
        LaunchedEffect(device.latLng) {
            markerState.position = device.latLng.toLatLng()
        }

        // No marker is drawn until the icon exists, so on first composition the lock is absent
        // from the map.
        if (markerIcon.value != null) {
            // The title uses the same fused-monitoring test as the icon choice, so icon and title
            // agree.
            val title = if (LockIcons.isFusedMonitoringActive(device)) {
                stringResource(2131821233)
            } else {
                stringResource(2131821235)
            }
            // This is written fully qualified to name the maps-compose composable, as distinct
            // from the MarkerInfoWindow(marker) called for the window content. The anchor (0.5,
            // 0.9) pins the lock position near the bottom centre of the icon.
            com.google.maps.android.compose.MarkerInfoWindow(
                state = markerState,
                zIndex = markerZIndex,
                anchor = Offset(0.5f, 0.9f),
                icon = markerIcon.value,
                infoWindowAnchor = Offset(0.5f, 1.3f),
                title = title,
                flat = false,
                alpha = 1.0f,
                // The tap is handled by the screen (camera and info window), not by the map.
                onClick = { marker -> onMarkerClicked(marker); true },
                content = { marker -> MarkerInfoWindow(marker) },
            )
        }
    }
}

// endregion
