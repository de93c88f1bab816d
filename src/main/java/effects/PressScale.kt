package effects

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The scale of a pressable element: it shrinks slightly while pressed and springs back. */
@Composable
fun animatePressScale(interactionSource: InteractionSource): State<Float> {
    val pressed = interactionSource.collectIsPressedAsState()
    return animateFloatAsState(if (pressed.value) 0.95f else 1f, label = "pressScale")
}
