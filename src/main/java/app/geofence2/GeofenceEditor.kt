/*
 * Builds a geofence editing screen in Jetpack Compose. It shows a Google map with a fixed-size
 * dashed circle pinned to its centre, and a bottom sheet with the fence's name, coordinates, alarm
 * toggles and action buttons. The user pans and zooms the map instead of dragging the circle. Each
 * time the camera stops, the map centre becomes the fence position, and the circle's on-screen
 * width, measured through the map projection, becomes its radius. GeofenceScreen collects the view
 * model's state, owns the unsaved-changes and delete dialogs, and wires callbacks, mostly straight
 * into view model methods, down through GeofenceMap into GeofenceItem. Radius thresholds at 500
 * and 1000 pick the circle's colour pair and the label's text.
 */
package app.geofence2

import android.graphics.DashPathEffect
import android.graphics.Point
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import common.dpToPxInt
import components.InPlaceEditField
import components.PrimaryButton
import components.SecondaryButton
import components.ToggleableToggle
import app.ui4.RowSpacer as VerticalSpacer
import app.ui.screens2.ConfirmationDialog as AppDialog
import keyboard.isKeyboardVisible
import kotlinx.coroutines.Dispatchers
import app.ui.screens2.DialogButton
import shapes.TriangleShape
import ui.ScreenContainer
import util.dpToPx
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

const val defaultIndex = 0

/**
 * Colour pairs for RadiusDashedCircle: the outer pair is used when the radius is 500 or more, the
 * inner pair below 500.
 */
val outerCircleFill = Color(0x0D007DFF)
val outerCircleStroke = Color(0x80027EFF)
val overlayFillColor = Color(0x268FA3B3)
val overlayStrokeColor = Color(0x808FA3B3)
val innerCircleFill = Color(0x0DD40828)
val innerCircleStroke = Color(0x80D40828)

/**
 * Sheet content for one fence; editing is possible only while the lock is connected and the user's
 * level allows edits.
 */
@Composable
fun GeofenceItem(
    geofence: GeofenceViewState,
    entity: GeofenceEntity,
    owner: MutableState<Boolean>,
    onEdit: (name: String) -> Unit,
    onDelete: (enterEnabled: Boolean) -> Unit,
    onToggle: (leaveEnabled: Boolean) -> Unit,
    onConfirm: (entity: GeofenceEntity) -> Unit,
    onRename: () -> Unit,
    onHide: () -> Unit,
) {
    // Gates every input below; when false the fields and toggles are disabled, and the update and
    // hide buttons are not shown at all.
    val isConnected = geofence.lock.isConnected && geofence.lock.xlUser.level.canEdit
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding()) {
        // The label gains an asterisk only while the edited name differs from the original. The
        // shown value has its first letter upper-cased for display (e.g. "garage" shows as
        // "Garage"), which does not change the name held in state.
        InPlaceEditField(
            label = stringResource(R.string.action_name) + if (geofence.editedGeofence.name != geofence.originalGeofence.name) " *" else "",
            value = geofence.editedGeofence.name.orEmpty().replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString() },
            onSave = onEdit,
            enabled = isConnected,
        )
        // The fence's centre in words (the map above shows it as its circle's middle).
        Text("%.5f, %.5f".format(Locale.ROOT, geofence.editedGeofence.latitude, geofence.editedGeofence.longitude), Modifier.padding(horizontal = 16.dp))

        // Both toggles read the single trigger1 field, so at most one of Enter and Leave shows as
        // on at a time.
        ToggleableToggle(
            label = stringResource(R.string.geofence_enter_alarm),
            isOn = geofence.editedGeofence.rules.trigger1 == XLGeofenceTrigger.Enter,
            onClick = onDelete,
            enabled = isConnected,
        )

        ToggleableToggle(
            label = stringResource(R.string.geofence_leave_alarm),
            isOn = geofence.editedGeofence.rules.trigger1 == XLGeofenceTrigger.Leave,
            onClick = onToggle,
            enabled = isConnected,
        )
        VerticalSpacer()

        // The update area appears for any change or for a new fence, even an invalid one, but its
        // button is enabled only when the state is also valid.
        if ((geofence.originalGeofence != geofence.editedGeofence || geofence.isNew) && isConnected) {
            // Reduces to (changed or new) and valid; e.g. a new fence that fails isValid shows a
            // disabled button.
            val isEditing = (geofence.originalGeofence != geofence.editedGeofence && geofence.isValid()) || (geofence.isNew && geofence.isValid())
            // Keyed on entity so the click captures the current edited geofence rather than the
            // one from the first composition.
            val onClickHandler = remember(owner, onRename, onConfirm, entity) {
                {
                    // Order matters: owner is cleared first, then the entity goes to onConfirm
                    // (GeofenceScreen clears focus and calls updateGeofence), then onRename (which
                    // ends in onSaveOverlayClicked).
                    owner.value = false
                    onConfirm(entity)
                    onRename()
                }
            }

            PrimaryButton(
                label = stringResource(R.string.geofence_update),
                enabled = isEditing && isConnected,
                onClick = onClickHandler,
            )

            VerticalSpacer()
        }

        // Hiding is offered only for fences that already exist, and is disabled while a delete is
        // in progress.
        if (!geofence.isNew && isConnected) {
            SecondaryButton(
                label = stringResource(R.string.action_hide),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = if (isConnected) !geofence.isDeleting else false,
                onClick = onHide,
            )
            VerticalSpacer()
        }
    }
}

/**
 * Hosts the map, the centred radius circle and the bottom sheet, and turns camera movement into
 * position and radius updates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeofenceMap(
    geofence: GeofenceViewState,
    entity: GeofenceEntity,
    onZoom: (entity: GeofenceEntity) -> Unit,
    onCircleFill: () -> Unit,
    onCircleStroke: () -> Unit,
    onMarker: () -> Unit,
    onPosition: (position: LatLng) -> Unit,
    onRadius: (radius: Double) -> Unit,
    onName: (name: String) -> Unit,
    onEnter: (enterEnabled: Boolean) -> Unit,
    onLeave: (leaveEnabled: Boolean) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Starts true for a new fence and survives recreation through rememberSaveable; the update
    // button sets it to false.
    val owner = rememberSaveable { mutableStateOf(geofence.isNew) }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(skipHiddenState = false),
    )
    // The circle's screen size never changes; its radius in metres comes from the map zoom, not
    // from resizing the circle.
    val circleSizePx = dpToPxInt(200)
    // Opens centred on the edited fence at zoom 16, so the fence centre starts under the circle.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(geofence.editedGeofence.latitude, geofence.editedGeofence.longitude),
            16f,
        )
    }
    // Screen points on the left and right edge of the radius circle
    val startPoint = remember { mutableStateOf(Point()) }
    // Written by the circle's onGloballyPositioned and read only when the camera stops, to measure
    // the circle in metres.
    val endPoint = remember { mutableStateOf(Point()) }
    // The style resource is loaded once and kept across recompositions.
    val mapStyleOptions = remember {
        mutableStateOf(MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)))
    }
    val keyboardVisible = isKeyboardVisible()
    // Lets the long-running camera collector below read the latest keyboard visibility without
    // restarting.
    val keyboardVisibleState = rememberUpdatedState(keyboardVisible)

    // Opens the sheet fully when the keyboard appears so the edited field stays in view; hiding
    // the keyboard does not collapse it again.
    LaunchedEffect(keyboardVisible, scaffoldState) {
        if (keyboardVisible) {
            scaffoldState.bottomSheetState.expand()
        }
    }
    // As soon as panning or zooming starts, the sheet drops to its partial height, and focus is
    // cleared from any text field if the keyboard was up.
    LaunchedEffect(cameraPositionState, scaffoldState) {
        snapshotFlow { cameraPositionState.isMoving }.collect { isMoving ->
            if (isMoving) {
                if (keyboardVisibleState.value) focusManager.clearFocus()
                scaffoldState.bottomSheetState.partialExpand()
            }
        }
    }
    // snapshotFlow emits the current value first and then only changes, so this runs once at start
    // with the camera idle and again each time a move ends. The camera target is the map centre,
    // where the circle is drawn, so it becomes the fence position. The circle's two edge points
    // are converted to metres for the radius, which is skipped while the map has no projection.
    LaunchedEffect(cameraPositionState) {
        snapshotFlow { cameraPositionState.isMoving }.collect { isMoving ->
            if (!isMoving) {
                onPosition(cameraPositionState.position.target)
                cameraPositionState.projection?.let { projection ->
                    onRadius(screenDistanceMeters(projection, startPoint.value, endPoint.value))
                }
            }
        }
    }

    ScreenContainer(null) {
        // Sheet callbacks are renamed on the way in. The enter and leave toggles go to onEnter and
        // onLeave. The update button goes to onZoom and then onCircleStroke, and the hide button
        // goes to onCircleFill.
        BottomSheetScaffold(
            scaffoldState = scaffoldState,
            sheetContent = {
                GeofenceItem(
                    geofence = geofence,
                    entity = entity,
                    owner = owner,
                    onEdit = onName,
                    onDelete = onEnter,
                    onToggle = onLeave,
                    onConfirm = onZoom,
                    onRename = onCircleStroke,
                    onHide = onCircleFill,
                )
            },
        ) {
            // The map and the circle share this Box, so the circle's bounds in its parent are in
            // the same pixel frame as the map's projection.
            Box(modifier = Modifier.fillMaxSize()) {
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    properties = mapStyleOptions.value,
                )
                // circleSizePx is an Int, so converting it back to dp keeps the circle a whole
                // number of pixels wide.
                val circleSize = with(LocalDensity.current) { circleSizePx.toDp() }
                RadiusDashedCircle(
                    radius = geofence.editedGeofence.radius,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(circleSize)
                        .onGloballyPositioned { coordinates ->
                            val bounds = coordinates.boundsInParent()
                            // These are the ends of the horizontal diameter at the circle's
                            // vertical centre; e.g. a 600 px circle centred at x 540 gives x 240
                            // and x 840.
                            startPoint.value = Point(bounds.left.toInt(), bounds.center.y.toInt())
                            endPoint.value = Point(bounds.right.toInt(), bounds.center.y.toInt())
                        },
                )
                RadiusLabel(
                    radius = geofence.editedGeofence.radius,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
                // GeofenceScreen routes onMarker to showGeofenceInstructions.
                IconButton(
                    onClick = onMarker,
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Collects the view model's state, guards back navigation while there are valid unsaved edits, and
 * hosts the save and delete confirmation dialogs.
 */
@Composable
fun GeofenceScreen(
    viewModel: GeofenceViewModel,
    screen: Screen.Geofence,
) {
    // State is collected on Dispatchers.Main.immediate.
    val state = viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
    val focusManager = LocalFocusManager.current

    val showUnsavedDialog = remember { mutableStateOf(false) }
    val lock = state.value.lock
    val current = state.value
    // This counts only a valid change with a connected, non-syncing lock and a user who can edit.
    // In every other case the back handler below is disabled and back is handled elsewhere.
    val hasUnsavedChanges = current.originalGeofence != current.editedGeofence && state.value.isValid() &&
        lock.isConnected && !lock.isSyncing && lock.xlUser.level.canEdit
    BackHandler(enabled = hasUnsavedChanges) {
        showUnsavedDialog.value = true
    }

    if (showUnsavedDialog.value) {
        val title = stringResource(R.string.geofence_save_warning_title)
        val text = stringResource(R.string.geofence_save_warning)
        // Save clears focus before saving, and Discard reverts through the view model. Dismissing
        // just closes the dialog and leaves the screen as it is.
        AppDialog(
            confirmButton = DialogButton(stringResource(R.string.action_save)) {
                focusManager.clearFocus()
                showUnsavedDialog.value = false
                viewModel.onSaveOverlayClicked()
            },
            dismissButton = DialogButton(stringResource(R.string.action_discard)) {
                showUnsavedDialog.value = false
                viewModel.discardChanges()
            },
            onDismissRequest = { showUnsavedDialog.value = false },
            text = text,
            title = title,
        )
    }

    // Raised by the sheet's hide button; its confirm button, labelled with the hide text, calls
    // deleteGeofence.
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showDeleteDialog.value) {
        AppDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            text = stringResource(R.string.geofence_delete_confirmation),
            confirmButton = DialogButton(stringResource(R.string.action_hide)) {
                showDeleteDialog.value = false
                viewModel.deleteGeofence()
            },
            dismissButton = DialogButton(stringResource(R.string.action_cancel)) {
                showDeleteDialog.value = false
            },
        )
    }

    // entity is the edited geofence, which the update button passes to updateGeofence.
    GeofenceMap(
        geofence = state.value,
        entity = current.editedGeofence,
        onZoom = { entity ->
            focusManager.clearFocus()
            viewModel.updateGeofence(entity)
        },
        onCircleFill = { showDeleteDialog.value = true },
        onCircleStroke = viewModel::onSaveOverlayClicked,
        onMarker = viewModel::showGeofenceInstructions,
        onPosition = viewModel::positionChanged,
        onRadius = viewModel::radiusChanged,
        onName = viewModel::nameChanged,
        onEnter = viewModel::alarmOnEnterToggled,
        onLeave = viewModel::alarmOnLeaveToggled,
    )
}

/**
 * Draws the fixed-size circle as a translucent disc, a dashed outline and a small centre dot,
 * coloured by whether the radius reaches 500.
 */
@Composable
fun RadiusDashedCircle(
    radius: Double,
    modifier: Modifier,
) {
    // 500.0 is the same boundary at which RadiusLabel stops using its error colour; e.g. 499.9
    // uses the inner pair and 500.0 the outer pair.
    val outerFill = when {
        radius >= 500.0 -> outerCircleFill
        else -> innerCircleFill
    }
    val outerStroke = when {
        radius >= 500.0 -> outerCircleStroke
        else -> innerCircleStroke
    }
    Box(
        modifier = modifier.background(
            color = outerFill,
            shape = CircleShape,
        ),
    ) {
        // Dash and gap are both 3 dp, equal to the stroke width.
        val dashSize = 3.dp
        val dashedStroke = Stroke(
            width = dpToPx(dashSize),
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(dashSize), dpToPx(dashSize)), 0f).toComposePathEffect(),
        )
        // drawCircle with no radius uses half the smaller canvas side, so the stroke is centred on
        // the disc's edge and half its width lies outside the Box.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                drawCircle(
                    color = outerStroke,
                    style = dashedStroke,
                )
            },
        )
        // Center point of the geofence
        Box(
            modifier = Modifier
                .size(6.dp)
                .align(Alignment.Center)
                .background(
                    color = outerFill,
                    shape = CircleShape,
                )
                .border(
                    width = 1.dp,
                    color = outerStroke,
                    shape = CircleShape,
                ),
        )
    }
}

/**
 * Shows a pointer triangle above a text chip describing the radius, tinted according to its range.
 */
@Composable
fun RadiusLabel(radius: Double, modifier: Modifier) {
    val text: String
    val color: Color
    // There are three ranges. Below 500 it uses the error colour and a message without the value.
    // From 500 up to 1000 it shows the raw value, e.g. 750.0 shows as "750.0". From 1000 up it
    // shows the value in thousands, e.g. 1500.0 shows as "1.5".
    when {
        radius < 500.0 -> {
            color = MaterialTheme.colorScheme.error
            text = stringResource(R.string.geofence_label_damage_radius)
        }
        radius < 1000.0 -> {
            color = MaterialTheme.colorScheme.primary
            text = stringResource(R.string.geofence_label_max_radius, radius.toString())
        }
        else -> {
            color = MaterialTheme.colorScheme.primary
            text = stringResource(R.string.geofence_label_medium_radius, (radius / 1000.0).toString())
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The triangle sits above the text chip and shares its background and tinted shadow.
        Box(
            modifier = Modifier
                .shadow(elevation = 8.dp, shape = TriangleShape, ambientColor = color, spotColor = color)
                .size(10.dp)
                .background(MaterialTheme.colorScheme.background, shape = TriangleShape),
        )
        // Only vertical padding is applied, so the text meets the chip's rounded sides
        // horizontally.
        Text(
            text = text,
            modifier = Modifier
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(6.dp), ambientColor = color, spotColor = color)
                .background(MaterialTheme.colorScheme.background, shape = RoundedCornerShape(6.dp))
                .padding(vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                color = color,
            ),
        )
    }
}
