package app.fling

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard's controller, as the PIN and username screens hide the keyboard before proceeding. */
typealias KeyInterceptor = SoftwareKeyboardController

/** The composition local that provides the [KeyInterceptor] (null where there is no keyboard). */
val LocalKeyInterceptor: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = LocalSoftwareKeyboardController
