package ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The padding of the screen content that sections line up with. Unlike the other theme locals it
 * has a default: null, where readers fall back to no padding.
 */
val LocalContentPadding = staticCompositionLocalOf<PaddingValues?> { null }
