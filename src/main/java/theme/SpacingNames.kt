package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import ui.theme.Dimensions

/**
 * The screen spacing ([ui.theme.Dimensions], provided through ui.theme.LocalInsets) under the
 * names that the lock, bridge and account screens read it by.
 */
typealias Spacing = Dimensions

val LocalSpacing: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets

val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets

val LocalInsets: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets

object SpacingLocals {
    @JvmStatic val localSpacing: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
}
