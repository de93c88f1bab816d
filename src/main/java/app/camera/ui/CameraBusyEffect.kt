package app.camera.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Waits until the press ends. An active long press is finished with haptic feedback and [onAction];
 * a plain tap shows the tooltip instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun PressGestureScope.CameraBusyEffect(
	cameraState: MutableState<Boolean>,
	hapticFeedback: HapticFeedback,
	onAction: () -> Unit,
	tooltipState: TooltipState,
) {
	// This is false when the press is cancelled instead of lifted. A cancelled tap then shows no
	// tooltip.
	val released = tryAwaitRelease()
	// The long-press flag is checked first, so even a cancelled long press still runs onAction.
	if (cameraState.value) {
		hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
		onAction()
	} else if (released) {
		tooltipState.show(MutatePriority.Default)
	}
	// The flag is always reset, so the next press starts out as a plain tap.
	cameraState.value = false
}
