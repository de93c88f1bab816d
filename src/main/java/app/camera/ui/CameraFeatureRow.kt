/*
 * Lays out the camera's control buttons in a wrapping row. A map button is always shown; after it
 * comes one button for each feature string found in the camera's feature list, in a fixed order.
 * Each button's icon or color comes from the camera's matching on/off flag, and each tap goes
 * straight to the caller's callback.
 */
package app.camera.ui

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.camera.controls.icon
import app.camera.controls.iconWithPressAndRelease
import ui.theme.ColorPalette
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.camera.CameraDto

@Composable
fun CameraFeatureRow(
	enabled: Boolean,
	cameraDto: CameraDto,
	iconTint: Color,
	showMissingFeatureWarning: MutableState<Boolean>,
	onMapClick: () -> Unit,
	onAudioClick: () -> Unit,
	onIntercomPress: () -> Unit,
	onIntercomRelease: () -> Unit,
	onLightClick: () -> Unit,
	onPtzClick: () -> Unit,
	onAlarmNotificationClick: () -> Unit,
	onRecordClick: () -> Unit,
) {
	FlowRow {
		icon(R.drawable.ic_camera_map, enabled, onMapClick)

		// Audio
		if ("audio" in cameraDto.features) {
			// A null flag counts as off, because only an explicit true picks the "on" icon with
			// iconTint; off uses the primary color.
			val (iconRes, containerColor) =
				if (cameraDto.audioEnabled == true) R.drawable.ic_audio_on to iconTint
				else R.drawable.ic_audio_off to MaterialTheme.colorScheme.primary
			icon(iconRes, enabled, onAudioClick, containerColor)
		}


		// Intercom
		if ("intercom" in cameraDto.features) {
			val color = if (cameraDto.intercomEnabled == true) iconTint else MaterialTheme.colorScheme.primary
			// Intercom gets separate press and release callbacks instead of a single click.
			iconWithPressAndRelease(enabled, onIntercomPress, onIntercomRelease, color)
		}

		// Light
		if ("light" in cameraDto.features) {
			val (iconRes, color) =
				if (cameraDto.lightEnabled == true) R.drawable.ic_light_on to iconTint
				else R.drawable.ic_light_off to MaterialTheme.colorScheme.primary
			icon(iconRes, enabled, onLightClick, color)
		}


		// Ptz
		if ("ptz" in cameraDto.features) {
			icon(R.drawable.ic_ptz, enabled, onPtzClick)
		}

		// Alarm
		if ("alarm" in cameraDto.features) {
			// An alarming camera is drawn in the error color; null counts as not alarming.
			val color = if (cameraDto.isAlarming == true) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
			// Alarm is the only button that passes a text label.
			icon(R.drawable.ic_alarm, enabled, onAlarmNotificationClick, color, androidx.compose.ui.res.stringResource(R.string.camera_feature_alarm))
		}

		// Record
		if ("record" in cameraDto.features) {
			val color = if (cameraDto.isRecording == true) iconTint else MaterialTheme.colorScheme.primary
			icon(R.drawable.ic_video, enabled, onRecordClick, color)
		}

		// Missing button
		if ("missing-feature" in cameraDto.features) {
			// remember keeps one lambda instance across recompositions, and tapping only raises
			// the caller's warning flag.
			icon(R.drawable.ic_exclamation_mark, enabled, remember {
				{ showMissingFeatureWarning.value = true }
			}, ColorPalette.warning)
		}
	}
}
