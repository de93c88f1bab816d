package lockaccess

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui4.ColorSchemeCalls
import ui.theme.ColorPalette

// The colours the sharing screen (SharingTitleContent2) reads from the colour scheme calls.

/** The app's accent colour: the invited user's label and value. */
val ColorSchemeCalls.accent: Color
    get() = ColorPalette.accent

/** The colour drawn on the primary colour: the ring and the walking icon of a local share's marker. */
val ColorSchemeCalls.primary2: Color
    @Composable get() = MaterialTheme.colorScheme.onPrimary
