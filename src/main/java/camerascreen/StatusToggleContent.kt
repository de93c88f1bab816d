package camerascreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp

/**
 * The round status switch of the camera screen (app/ui3/CameraScreens.StatusToggle): a circle in
 * [color], greyed out while not [enabled]. A tap runs [onClick]; a long press gives haptic feedback,
 * runs [onLongClick] and asks for the tooltip through [showTooltip], which the tooltip box around
 * it does not open by itself (its own input is off).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun StatusToggleContent(
    enabled: Boolean,
    color: Color,
    haptic: HapticFeedback,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    tooltipState: TooltipState,
    showTooltip: MutableState<Boolean>,
) {
    // The tooltip is shown once per request; the flag is cleared so the next long press shows it
    // again.
    LaunchedEffect(showTooltip.value) {
        if (showTooltip.value) {
            tooltipState.show()
            showTooltip.value = false
        }
    }
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(if (enabled) color else color.copy(alpha = 0.38f), CircleShape)
            .combinedClickable(
                onClick = onClick,
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                    showTooltip.value = true
                },
            ),
    )
}
