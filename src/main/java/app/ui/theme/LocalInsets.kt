package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import ui.theme.Dimensions

/** The app's spacing (ui.theme.LocalInsets) under the package the registration screens import it from. */
val LocalInsets: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
