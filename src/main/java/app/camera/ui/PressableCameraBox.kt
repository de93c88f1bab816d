/*
 * Draws a 48 dp round button that tells a tap from a long press. A long press sets the shared
 * isPressing flag, gives haptic feedback and calls onPress. When that finger lifts,
 * CameraBusyEffect sees the flag, gives feedback again, calls onRelease and clears the flag. A
 * short tap that completes shows the tooltip instead, and a cancelled tap does nothing.
 */
package app.camera.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

/**
 * Round button that reacts to pressing and holding; a short tap shows the tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PressableCameraBox(
	enabled: Boolean,
	activeColor: Color,
	hapticFeedback: HapticFeedback,
	onPress: () -> Unit,
	onRelease: () -> Unit,
	tooltipState: TooltipState,
	isPressing: MutableState<Boolean>,
) {
	val shape = CircleShape
	Box(
		Modifier
			.size(48.dp)
			.background(if (enabled) activeColor else ColorPalette.inactive, shape)
			.clip(shape)
			.pointerInput(enabled) {
				// Because it is keyed on enabled, this block restarts when enabled changes; while
				// disabled it returns at once and detects no gestures.
				if (!enabled) return@pointerInput
				detectTapGestures(
					onLongPress = {
						isPressing.value = true
						hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
						onPress()
					},
					onPress = {
						CameraBusyEffect(isPressing, hapticFeedback, onRelease, tooltipState)
					},
				)
			},
		contentAlignment = Alignment.Center
	) {
		// Shows a white 26 dp icon from a raw drawable id.
		Icon(painterResource(2131231117), null, Modifier.size(26.dp), Color.White)
	}
}
