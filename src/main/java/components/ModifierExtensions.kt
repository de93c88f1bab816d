package components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier pieces the Java-style screens build. */
object ModifierExtensions {
    /** [modifier] that runs [onClick] when tapped (with the theme's indication). */
    fun clickableModifier(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
