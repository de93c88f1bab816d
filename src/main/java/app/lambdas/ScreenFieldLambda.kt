@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.LockWidgets

/**
 * The restart block of a composable taking a flag and a callback, picked by [kind]: it composes it
 * again with the same arguments and the caller's [changed] flags (plus the forced bit).
 * - 1: LockWidgets.CylinderOpenButton (busy, onOpenClick).
 */
class ScreenFieldLambda(private val flag: Boolean, private val callback: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            1 -> LockWidgets.CylinderOpenButton(flag, callback, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
