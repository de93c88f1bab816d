@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.screens2.PinScreens

/**
 * The restart block of PinScreens.TextActionButton (kind 3): composes it again with the same
 * arguments, [changed] forced and [changed1] as the first call had it.
 */
class TextActionLambda(
    private val label: String,
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PinScreens.TextActionButton(label, modifier, onClick, composer, updateChangedFlags(changed or 1), changed1)
}
