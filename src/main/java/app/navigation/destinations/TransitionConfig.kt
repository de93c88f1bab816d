package app.navigation.destinations

import androidx.compose.foundation.layout.WindowInsets

/**
 * The content insets AppNavHostContent hands its Scaffold: none, since each screen pads itself
 * (status bar padding in the top bars).
 */
class TransitionConfig : WindowInsets by WindowInsets(0, 0, 0, 0)
