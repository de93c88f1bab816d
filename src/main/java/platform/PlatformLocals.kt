package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/** Compose UI's platform composition locals under the names the Java-style screens read. */
object PlatformLocals {
    @JvmField val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager
}
