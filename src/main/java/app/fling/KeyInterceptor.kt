package app.fling

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The composition local that provides the [SoftwareKeyboardController] (null where there is no keyboard). */
val LocalKeyInterceptor: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = LocalSoftwareKeyboardController
