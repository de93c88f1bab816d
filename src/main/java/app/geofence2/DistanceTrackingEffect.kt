package app.geofence2

import android.graphics.Point
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.material3.SheetValue

/**
 * Stores the distance between two screen points for the current camera projection,
 * moves an expanded sheet out of its expanded state and, if requested, calls [release].
 * @param cameraPositionState Used to convert the two screen points to a distance.
 * @param onDistanceChanged State that receives the computed distance.
 * @param startPoint First fixed screen point.
 * @param endPoint Second fixed screen point.
 * @param scaffoldState Scaffold state that holds the sheet.
 * @param shouldRelease Whether [release] is called.
 * @param release Optional controller that is called when [shouldRelease] is set.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun DistanceTrackingEffect(
    cameraPositionState: CameraPositionState,
    onDistanceChanged: MutableState<Double>,
    startPoint: MutableState<Point>,
    endPoint: MutableState<Point>,
    scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    shouldRelease: Boolean,
    release: androidx.compose.ui.platform.SoftwareKeyboardController?
) {
    // The projection is null until the map can supply one. In that case the previous distance is
    // kept.
    val projection = cameraPositionState.projection
    if (projection != null) {
        onDistanceChanged.value = screenDistanceMeters(projection, startPoint.value, endPoint.value)
    }
    // Only an Expanded sheet is moved. Other states are left as they are.
    if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        scaffoldState.bottomSheetState.partialExpand()
    }
    // If release is null, the request is ignored. A non-null release that is not a g1.r0_2 throws
    // on the cast.
    if (shouldRelease) {
        if (release != null) {
            release.hide()
        }
    }
}
