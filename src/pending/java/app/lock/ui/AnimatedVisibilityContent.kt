/*
 * Composable content for an animated visibility block that shows a CameraView filling the width,
 * padded at the top by the theme's top padding dimension.
 */
package app.lock.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.CameraView
import app.ui.modifier.fillWidth
import app.ui.theme.LocalDimensions

internal val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  CameraView(Modifier.fillWidth().padding(top = LocalDimensions.current.topPadding))
}
