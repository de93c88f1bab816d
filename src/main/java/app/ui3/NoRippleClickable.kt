package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with no touch feedback (no ripple, no indication). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
