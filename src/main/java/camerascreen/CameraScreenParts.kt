/*
 * These composables draw the camera screen from its outer frame down to its picture.
 * CameraScreenScaffold puts a header row of back button, camera name and settings button above
 * CameraCard and passes its callbacks straight through. CameraCardContent lays out the card body
 * from a CameraDto, and CameraViewContent picks what the picture area shows from the
 * AuthorizationState and the CameraRotation status. The caller owns the showInfoDialog and
 * showChannelDialog states; the card only ever sets them to true, so whoever shows those dialogs
 * has to set them back to false.
 */
package camerascreen

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import app.camera.ui.CameraFeatureRow
import app.ui3.CameraCard
import app.ui3.StatusChip
import app.ui3.TapToStartOverlay
import app.ui3.snapshotBlur
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.PtzAction
import com.bravenex.ralsarix.camera.StationCamera
import com.view.LiveView

// The pieces of the camera screen (app/ui3/CameraScreens.kt), written from their calls there.

/** The status switch's tooltip: what a long press on it explains. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.StatusTooltip() {
    // The tooltip text is the recording feature's body string, and no camera state is read, so it
    // is the same for every camera.
    PlainTooltip { Text(stringResource(R.string.camera_feature_rec_body)) }
}

/** The camera information dialog's body: the text of the camera's features. */
@Composable
fun CameraInfoContent() {
    // The four feature texts always appear in this fixed order, and nothing about the camera is
    // checked, so a camera without a feature still shows its text.
    Column {
        Text(stringResource(R.string.camera_feature_audio_body))
        Text(stringResource(R.string.camera_feature_intercom_body))
        Text(stringResource(R.string.camera_feature_ptz_body))
        Text(stringResource(R.string.camera_feature_rec_body))
    }
}

/** One camera of a multi-camera station in the channel choice: its name and model. */
@Composable
fun ChannelItem(camera: StationCamera) {
    // The channel name sits above the model, in the larger body style over the smaller one.
    Column {
        Text(camera.channelName, style = MaterialTheme.typography.bodyLarge)
        Text(camera.model, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The camera screen: the back and settings buttons above the camera's card
 * ([app.ui3.CameraCard]), scrolling when the screen is short.
 */
@Composable
fun CameraScreenScaffold(
    camera: CameraDto,
    snapshot: ByteArray?,
    onReconnect: () -> Unit,
    onStartStream: () -> Unit,
    onStopStream: () -> Unit,
    onLiveViewReady: (LiveView) -> Unit,
    onSettingsClicked: () -> Unit,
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
    onBack: () -> Unit,
) {
    // fillMaxSize comes before verticalScroll, so the column fills the screen while the header and
    // card scroll together once they are taller than it.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_backward_filled), stringResource(R.string.back)) }
            // weight(1f) gives the name all the width left over by the two buttons, which keeps
            // the settings button at the end of the row.
            Text(camera.name, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = onSettingsClicked) { Icon(painterResource(R.drawable.ic_settings), stringResource(R.string.settings)) }
        }
        // Every argument is positional, and most are () -> Unit, so swapping two of them still
        // compiles. The order must follow CameraCard's parameters exactly. onSettingsClicked is
        // used both by the header button and by the card.
        CameraCard(
            camera, snapshot, onReconnect, onStartStream, onStopStream, onLiveViewReady, onSnapshotClicked,
            onAudioClicked, onIntercomPressed, onIntercomReleased, onPtzClicked, onAlarmClicked, onRecordClicked,
            onLightClicked, onSettingsClicked, onPtzAction, onChannelSelect,
        )
    }
}

/**
 * The camera card's body: its live view ([app.ui3.CameraView]), the snapshot button, the row of the
 * camera's features and the buttons of the information and channel dialogs ([showInfoDialog],
 * [showChannelDialog], shown only for a station with cameras).
 */
@Composable
fun CameraCardContent(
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
    onSettingsClicked: () -> Unit,
    onAlarmClicked: () -> Unit,
    onRecordClicked: () -> Unit,
    onLightClicked: () -> Unit,
    onPtzAction: (PtzAction) -> Unit,
    showInfoDialog: MutableState<Boolean>,
    showChannelDialog: MutableState<Boolean>,
) {
    // Only Authorized enables the card's actions. Connecting or disconnected cameras get a
    // disabled feature row and snapshot button, while the info and channel buttons below stay
    // usable.
    val enabled = camera.connectionStatus == AuthorizationState.Authorized
    // The flag is remembered, so it lives as long as this card stays in composition and starts as
    // false again after the card leaves and comes back. It is passed to CameraFeatureRow as state.
    val showMissingFeatureWarning = remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        // The nullable flags are compared with == true, so a null value counts as false. For
        // example, isRecording = null draws no recording state.
        app.ui3.CameraView(
            camera.connectionStatus, camera.streamState, snapshot, camera.isRecording == true, camera.lightEnabled == true,
            camera.isAlarming == true, onReconnect, onStartStream, onStopStream, onLiveViewReady, onPtzAction,
        )
        // The feature row's map click is wired to the settings callback.
        CameraFeatureRow(
            enabled, camera, MaterialTheme.colorScheme.primary, showMissingFeatureWarning,
            onMapClick = onSettingsClicked,
            onAudioClick = onAudioClicked,
            onIntercomPress = onIntercomPressed,
            onIntercomRelease = onIntercomReleased,
            onLightClick = onLightClicked,
            onPtzClick = onPtzClicked,
            onAlarmNotificationClick = onAlarmClicked,
            onRecordClick = onRecordClicked,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The snapshot button uses the recording label string and is enabled only while the
            // camera is authorized.
            TextButton(onClick = onSnapshotClicked, enabled = enabled) { Text(stringResource(R.string.camera_feature_rec)) }
            // This button stays enabled in every state. It only raises the flag and opens nothing
            // by itself.
            TextButton(onClick = { showInfoDialog.value = true }) { Icon(painterResource(R.drawable.ic_info), null) }
            // The channel button appears only when the station lists at least one camera; an empty
            // stationCameras hides it.
            if (camera.stationCameras.isNotEmpty()) {
                TextButton(onClick = { showChannelDialog.value = true }) { Text(stringResource(R.string.camera_feature_multi_cam)) }
            }
        }
    }
}

/**
 * The camera's picture: while streaming, the live view (reported once laid out, to
 * [onLiveViewReady]); otherwise the last snapshot (blurred while disconnected) with "tap to start"
 * when connected, a spinner while the stream starts, or a reconnect button while disconnected. The
 * recording, light and alarm states show as chips; the swipe arrows send PTZ steps.
 */
@Composable
fun CameraViewContent(
    state: AuthorizationState,
    snapshot: ByteArray?,
    onLiveViewReady: (LiveView) -> Unit,
    onPtzAction: (PtzAction) -> Unit,
    onStartStream: () -> Unit,
    onStopStream: () -> Unit,
    status: CameraRotation?,
    onReconnect: () -> Unit,
    isRecording: Boolean,
    isLightOn: Boolean,
    isAlarmOn: Boolean,
) {
    // Box children are drawn in order, so the live view sits at the bottom, the controls or
    // snapshot go over it, and the chip row added last sits on top.
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The live view stands while the camera is authorized: the stream starts on its surface, and the
        // snapshot and the overlays cover it until the stream runs.
        if (state == AuthorizationState.Authorized) {
            // AndroidView calls factory only when it creates the view, not on recomposition.
            // Leaving Authorized removes the view, and returning to Authorized builds it again.
            // The result is cast to LiveView, so anything else makes the cast throw.
            AndroidView(
                factory = { context -> app.lock.ui3.CallbackWrapper(3) { onLiveViewReady(it as LiveView) }.invoke(context) as LiveView },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Both conditions must hold. A Streaming status while the camera is not authorized falls
        // into the else branch and shows the snapshot instead.
        if (state == AuthorizationState.Authorized && status == CameraRotation.Streaming) {
            // The stop button sits at the top end and has no content description.
            IconButton(onClick = onStopStream, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(painterResource(R.drawable.ic_info_outline), null, tint = Color.White)
            }
            Row(Modifier.align(Alignment.BottomCenter)) {
                // There is one button for each PtzAction entry, in declaration order: PanLeft,
                // PanRight, TiltUp, TiltDown. Each is labelled with the enum name as written.
                for (action in PtzAction.entries) {
                    TextButton(onClick = { onPtzAction(action) }) { Text(action.name, color = Color.White) }
                }
            }
        } else {
            // The decode is keyed on the snapshot array instance, so a new array is decoded once,
            // while the same array with changed bytes is not decoded again. A null snapshot, or
            // bytes BitmapFactory cannot decode, leaves bitmap null.
            val bitmap = remember(snapshot) { snapshot?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
            if (bitmap != null) {
                // Crop scales the picture to cover the box and cuts off whatever overflows. The
                // blur is chosen by snapshotBlur from the state and the snapshot.
                Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize().snapshotBlur(state, snapshot), contentScale = ContentScale.Crop)
            }
            when {
                // Branches are checked top to bottom, so Disconnected wins. A disconnected camera
                // whose status is still Starting shows the retry button, not the spinner.
                state == AuthorizationState.Disconnected ->
                    TextButton(onClick = onReconnect, modifier = Modifier.align(Alignment.Center)) {
                        Text(stringResource(R.string.retry), color = Color.White)
                    }
                // A spinner shows while the camera connects or the stream starts. Any other case
                // reaches tap-to-start, including an authorized camera whose status is null.
                state == AuthorizationState.Connecting || status == CameraRotation.Starting ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                else -> TapToStartOverlay(onStartStream)
            }
        }
        // The chips stay at the top left in every state and stack left to right, 4 dp apart, in
        // this order: recording, light, alarm.
        Row(Modifier.align(Alignment.TopStart).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            if (isRecording) StatusChip { Text(stringResource(R.string.camera_feature_rec)) }
            // The light chip shows the info icon rather than text.
            if (isLightOn) StatusChip { Icon(painterResource(R.drawable.ic_info), null) }
            if (isAlarmOn) StatusChip { Text(stringResource(R.string.camera_feature_alarm)) }
        }
    }
}
