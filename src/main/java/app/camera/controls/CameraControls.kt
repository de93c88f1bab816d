package app.camera.controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.camera.ui.PressableCameraBox
import app.camera.ui.Tooltip
import ui.theme.ColorPalette

/*
 * The camera screen's feature buttons (CameraFeatureRow): round buttons in the shape of the
 * intercom's PressableCameraBox, greyed out while the camera can't be used.
 */

/**
 * A round button showing the drawable [iconRes] in white on [containerColor] (the theme's primary
 * colour when left out); it runs [onClick] while [enabled].
 */
@Composable
fun icon(@DrawableRes iconRes: Int, enabled: Boolean, onClick: () -> Unit, containerColor: Color = MaterialTheme.colorScheme.primary) =
    icon(iconRes, enabled, onClick, containerColor, null)

/** The same, named [description] for a screen reader. */
@Composable
fun icon(@DrawableRes iconRes: Int, enabled: Boolean, onClick: () -> Unit, containerColor: Color, description: String?) {
    val shape = CircleShape
    Box(
        Modifier
            .size(48.dp)
            .background(if (enabled) containerColor else ColorPalette.inactive, shape)
            .clip(shape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(iconRes), description, Modifier.size(26.dp), Color.White)
    }
}

/**
 * The intercom button: holding it runs [onPress] and letting go [onRelease]; a short tap only
 * shows the camera's hold-to-use tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun iconWithPressAndRelease(enabled: Boolean, onPress: () -> Unit, onRelease: () -> Unit, color: Color) {
    val tooltipState = rememberTooltipState()
    val isPressing = remember { mutableStateOf(false) }
    TooltipBox(TooltipDefaults.rememberPlainTooltipPositionProvider(), Tooltip, tooltipState) {
        PressableCameraBox(enabled, color, LocalHapticFeedback.current, onPress, onRelease, tooltipState, isPressing)
    }
}
