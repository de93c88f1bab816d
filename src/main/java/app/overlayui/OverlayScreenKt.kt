package app.overlayui

import androidx.compose.runtime.Composer
import app.overlay.OverlayViewModel
import app.ui.screens2.ResetPinScreenKt

/** The PIN setup screen under the facade name the navigation destinations call. */
object OverlayScreenKt {
    /** Shows the PIN entry of [ResetPinScreenKt.SetupPinScreen] in the caller's composition. */
    fun OverlayScreen(viewModel: OverlayViewModel, composer: Composer, changed: Int) {
        ResetPinScreenKt.SetupPinScreen(viewModel, composer, changed)
    }
}
