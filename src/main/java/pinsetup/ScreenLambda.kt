@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pinsetup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.abuse.ui.PinChangeViewModel
import app.ui.screens2.PinScreens

/** The restart block of PinScreens.PinSetupScreen (kind 26): composes it again for [viewModel], [changed] forced. */
internal class ScreenLambda(private val viewModel: PinChangeViewModel, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PinScreens.PinSetupScreen(viewModel, composer, updateChangedFlags(changed or 1))
}
