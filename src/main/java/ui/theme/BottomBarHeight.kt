package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The height of the app's bottom bar, which the contacts list pads its end by so that its last
 * rows can scroll clear of it (ContactsScreenContent). Chosen: 56 dp, the example its comment gives.
 */
val Dimensions.bottomBarHeight: Dp get() = 56.dp
