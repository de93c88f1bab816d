/*
 * Compose UI for a camera screen. CameraScreen takes the view model, registers microphone and
 * storage permission launchers, and turns view model methods into callbacks. CameraScreenContent
 * wraps those callbacks in the app theme and hands them to CameraScreenScaffold. CameraCard and
 * CameraView put card and video content inside rounded, shadowed surfaces, and CameraCard owns the
 * flags for the info and channel dialogs. The rest are small building blocks: a haptic circle
 * button, a tooltip-backed status toggle, a gradient caption, a tap-to-start overlay, a status
 * chip, and a modifier that blurs and darkens a stale snapshot while the camera is disconnected.
 */
@file:JvmName("CameraScreens")

package app.ui3

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import camerascreen.CameraCardContent
import camerascreen.CameraInfoContent
import camerascreen.CameraScreenScaffold
import camerascreen.CameraViewContent
import app.camera.ui.CameraViewModel
import camerascreen.ChannelItem
import camerascreen.StatusToggleContent
import camerascreen.StatusTooltip
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.PtzAction
import com.view.LiveView
import connection.ConnectionState
import connection.StreamStatus
import dialogs.InfoDialog
import dialogs.SelectionDialog
import spacing.HorizontalSpacer
import app.ui4.RowSpacer as VerticalSpacer
import app.ui4.ColorSchemeCalls as AppColors
import theme.AppTheme
import ui.theme.LocalInsets

/**
 * Shows a status toggle inside a plain tooltip placed 8dp from its anchor. Because the TooltipBox
 * has enableUserInput set to false, its own gestures never open the tooltip. The tooltip appears
 * only when tooltipState is driven directly, and that state is handed to StatusToggleContent
 * together with the showTooltip flag and the haptic handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("StatusToggle")
fun StatusToggle(enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, color: Color) {
    val showTooltip = remember { mutableStateOf(false) }
    val tooltipState = rememberTooltipState()
    val haptic = LocalHapticFeedback.current
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(8.dp),
        tooltip = { StatusTooltip() },
        state = tooltipState,
        focusable = false,
        enableUserInput = false,
    ) {
        StatusToggleContent(enabled, color, haptic, onClick, onLongClick, tooltipState, showTooltip)
    }
}

/**
 * Draws a 48dp circular button with a 26dp white icon. When it is disabled, the fill switches to
 * AppColors.disabled and clickable is turned off, so neither the haptic feedback nor onClick can
 * fire.
 */
@Composable
@JvmName("CircleIconButton")
fun CircleIconButton(
    icon: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    val haptic = LocalHapticFeedback.current
    // The background is painted before clip and clickable comes after it, so the press indication
    // is clipped to the circle.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(if (enabled) color else AppColors.disabled, CircleShape)
            .clip(CircleShape)
            .clickable(enabled = enabled) {
                // The haptic pulse runs before onClick, so the user still feels it even if the
                // callback throws or navigates away.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(icon), null, Modifier.size(26.dp), tint = Color.White)
    }
}

/**
 * Wraps camera card content in a rounded, shadowed surface that is inset by the horizontal padding
 * from LocalInsets. The card also owns the two dialog flags.
 */
@Composable
fun CameraCard(
    camera: CameraDto,
    snapshot: ByteArray?,
    onReconnect: () -> Unit,
    onStartStream: () -> Unit,
    onStopStream: () -> Unit,
    onLiveViewReady: (LiveView) -> Unit,
    onSnapshotClicked: () -> Unit,
    onAudioClicked: () -> Unit,
    onIntercomPressed: () -> Unit,
    onIntercomReleased: () -> Unit,
    onPtzClicked: () -> Unit,
    onAlarmClicked: () -> Unit,
    onRecordClicked: () -> Unit,
    onLightClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onPtzAction: (PtzAction) -> Unit,
    onChannelSelect: (Int) -> Unit,
) {
    // The flag is remembered here and passed down as a MutableState, so CameraCardContent can open
    // the dialog and the dismiss callback can close it again.
    val showInfoDialog = remember { mutableStateOf(false) }
    if (showInfoDialog.value) {
        InfoDialog(onDismiss = { showInfoDialog.value = false }, content = { CameraInfoContent() })
    }
    val showChannelDialog = remember { mutableStateOf(false) }
    if (showChannelDialog.value) {
        // Lists camera.channels and reports the chosen item through onChannelSelect.
        SelectionDialog(
            onDismiss = { showChannelDialog.value = false },
            title = "Select channel",
            items = camera.channels,
            itemContent = { ChannelItem(it) },
            onSelect = { onChannelSelect(it) },
        )
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalInsets.current.horizontalPadding),
        shape = RoundedCornerShape(20.dp),
        tonalElevation = 0.dp,
        shadowElevation = 2.dp,
    ) {
        CameraCardContent(
            camera, snapshot, onReconnect, onStartStream, onStopStream, onLiveViewReady, onSnapshotClicked,
            onAudioClicked, onIntercomPressed, onIntercomReleased, onPtzClicked, onSettingsClicked, onAlarmClicked,
            onRecordClicked, onLightClicked, onPtzAction, showInfoDialog, showChannelDialog,
        )
    }
}

/**
 * Entry point that binds the screen to the view model. Lambdas are used where a handler needs the
 * current Context or a permission launcher, and method references are used everywhere else.
 */
@Composable
fun CameraScreen(viewModel: CameraViewModel) {
    // The owner can be null, and onBack then does nothing because of the safe calls.
    val backOwner = LocalOnBackPressedDispatcherOwner.current
    val context = LocalContext.current
    // Permission launchers have to be registered during composition, before anything launches
    // them. Each result is sent back to the view model, which receives the launcher when the
    // intercom or snapshot button is pressed.
    val microphoneLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onMicrophonePermissionResult(granted)
    }
    val storageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onStoragePermissionResult(granted)
    }
    // snapshot.value is read here, so this composable recomposes whenever the view model publishes
    // a new snapshot.
    CameraScreenContent(
        viewModel.camera,
        viewModel.snapshot.value,
        onBack = { backOwner?.onBackPressedDispatcher?.onBackPressed() },
        onSettingsClicked = viewModel::onCameraSettingsClicked,
        onExternalAppClicked = { viewModel.onExternalAppClicked(context) },
        onReconnect = viewModel::onReconnectClicked,
        onStartStream = viewModel::onStartStream,
        onStopStream = viewModel::onStopStream,
        onLiveViewReady = viewModel::onLiveViewReady,
        onSnapshotClicked = { viewModel.onSnapshotClicked(context, storageLauncher) },
        onAudioClicked = viewModel::onAudioClicked,
        onIntercomPressed = { viewModel.onIntercomPressed(context, microphoneLauncher) },
        onIntercomReleased = viewModel::onIntercomReleased,
        onPtzClicked = viewModel::onPtzClicked,
        onAlarmClicked = viewModel::onAlarmClicked,
        onRecordClicked = viewModel::onRecordClicked,
        onLightClicked = viewModel::onLightClicked,
        onPtzAction = viewModel::onPtzAction,
        onChannelSelect = viewModel::onChannelSelect,
    )
}

@Composable
fun CameraScreenContent(
    camera: CameraDto,
    snapshot: ByteArray?,
    onBack: () -> Unit,
    onSettingsClicked: () -> Unit,
    onExternalAppClicked: () -> Unit,
    onReconnect: () -> Unit,
    onStartStream: () -> Unit,
    onStopStream: () -> Unit,
    onLiveViewReady: (LiveView) -> Unit,
    onSnapshotClicked: () -> Unit,
    onAudioClicked: () -> Unit,
    onIntercomPressed: () -> Unit,
    onIntercomReleased: () -> Unit,
    onPtzClicked: () -> Unit,
    onAlarmClicked: () -> Unit,
    onRecordClicked: () -> Unit,
    onLightClicked: () -> Unit,
    onPtzAction: (PtzAction) -> Unit,
    onChannelSelect: (Int) -> Unit,
) {
    // Applies the app theme around the scaffold, so everything below reads its colours from
    // AppTheme.
    AppTheme(null) {
        CameraScreenScaffold(
            camera, snapshot, onReconnect, onStartStream, onStopStream, onLiveViewReady, onSettingsClicked,
            onSnapshotClicked, onAudioClicked, onIntercomPressed, onIntercomReleased, onPtzClicked, onAlarmClicked,
            onRecordClicked, onLightClicked, onPtzAction, onChannelSelect, onBack,
        )
    }
}

/**
 * Places an icon and text at the bottom of a 67dp strip over a vertical gradient. The gradient
 * runs from transparent at the top to the full colour at 60% of the height. For example, with 67dp
 * the colour is fully opaque from about 40.2dp down, which leaves roughly 26.8dp of solid colour
 * behind the text.
 */
@Composable
fun GradientLabel(text: String, icon: Int, color: Color, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(67.dp)
            .background(Brush.verticalGradient(0.0f to Color.Transparent, 0.6f to color)),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, tint = AppColors.overlayContent)
            HorizontalSpacer(4)
            Text(text, color = AppColors.overlayContent)
        }
    }
}

/** [GradientLabel] under the name its Java restart block calls (app.lock.ui2.LongComposeLambda). */
@Composable
@JvmName("LabelText")
fun LabelText(text: String, icon: Int, color: Color, modifier: Modifier) = GradientLabel(text, icon, color, modifier)

/**
 * Frames the video area as a 16:9 card. Because padding is applied before aspectRatio, the 24dp
 * sits below the card instead of inside it. For example, a 320dp wide slot gives a 180dp tall card
 * and takes 204dp in total.
 */
@Composable
fun CameraView(
    state: ConnectionState,
    status: StreamStatus?,
    snapshot: ByteArray?,
    isRecording: Boolean,
    isLightOn: Boolean,
    isAlarmOn: Boolean,
    onReconnect: () -> Unit,
    onStartStream: () -> Unit,
    onStopStream: () -> Unit,
    onLiveViewReady: (LiveView) -> Unit,
    onPtzAction: (PtzAction) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .aspectRatio(1.7777778f),
        shape = RoundedCornerShape(20.dp),
        tonalElevation = 0.dp,
        shadowElevation = 2.dp,
    ) {
        CameraViewContent(
            state, snapshot, onLiveViewReady, onPtzAction, onStartStream, onStopStream, status, onReconnect,
            isRecording, isLightOn, isAlarmOn,
        )
    }
}

/**
 * Fills its parent with a clickable column, so a tap anywhere calls onClick.
 */
@Composable
fun TapToStartOverlay(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two icons are stacked in a Box, so the 48dp icon, drawn second, lies on top of the
        // 12dp one at the same centre.
        Box(contentAlignment = Alignment.Center) {
            Icon(painterResource(2131231135), null, Modifier.size(12.dp), tint = Color.White)
            Icon(painterResource(2131231133), null, Modifier.size(48.dp), tint = Color.White)
        }
        VerticalSpacer()
        Text(stringResource(2131820902), color = Color.White)
    }
}

/**
 * A pill-shaped chip on an opaque near-white background, with its children spaced 4dp apart.
 */
@Composable
fun StatusChip(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .background(Color(0xFFFBFBFB), RoundedCornerShape(50.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons and text in content that have no explicit tint or colour default to the theme's
        // primary colour.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
            content()
        }
    }
}

// Blurs the last snapshot while the camera is disconnected.
fun Modifier.snapshotBlur(state: ConnectionState, snapshot: ByteArray?): Modifier {
    // Starts as the empty Modifier, so then() adds nothing unless both conditions below hold.
    var blur: Modifier = Modifier
    if (state == ConnectionState.Disconnected && snapshot != null) {
        // The blur is applied with a 24dp radius only when the camera is disconnected and an old
        // snapshot exists to show.
        blur = Modifier.blur(24.dp)
    }
    // then() places the blur after the receiver's modifiers, and drawWithContent draws the content
    // first so that the rectangle below covers it.
    return then(blur).drawWithContent {
        drawContent()
        if (state == ConnectionState.Disconnected && snapshot != null) {
            // A black rectangle at 30% alpha darkens the blurred frame, using the same condition
            // as the blur so the two effects always appear together.
            drawRect(Color.Black.copy(alpha = 0.3f))
        }
    }
}
