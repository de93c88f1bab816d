package app.bridge.wizard

import androidx.compose.runtime.Composer
import app.camera3.CameraSearchViewModel
import app.camera3.WizardStartViewModel
import app.fingerprint2.FingerprintListScreen
import app.ui.screens2.OpenAppPromptScreen
import app.ui.screens2.PinScreens
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerScreen
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel

/**
 * The restart block of a screen composable that takes only its view model, picked by [kind]: it
 * composes the screen again with the same [model] and the caller's [changed] flags (plus the
 * forced bit).
 * - 13: PinScreens.renderContent (CameraSearchViewModel).
 * - 14: OpenAppPromptScreen.OpenAppPromptContent (WizardStartViewModel).
 * - 17: FingerprintListScreen (FingerprintListViewModel).
 * - 18: SelectFingerprintFingerScreen (SelectFingerprintFingerViewModel).
 */
class ScreenLambdaAdapter(private val model: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            13 -> PinScreens.renderContent(model as CameraSearchViewModel, composer, changed or 1)
            14 -> OpenAppPromptScreen.OpenAppPromptContent(model as WizardStartViewModel, composer, changed or 1)
            17 -> FingerprintListScreen(model as FingerprintListViewModel, composer, changed or 1)
            18 -> SelectFingerprintFingerScreen(model as SelectFingerprintFingerViewModel, composer, changed or 1)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
