@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lockcallbacks

import accessory.ui2.LockState2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.screens2.LockDetailsScreenKt

/**
 * The restart blocks of the lock screens written Java-style, chosen by [kind]: 6 composes
 * LockDetailsScreenKt.LockDetailsContent again with the same state and callbacks, [changed] forced.
 */
class RestartCallback(
    private val first: Any?,
    private val second: Function0<*>?,
    private val third: Any?,
    private val fourth: Function<*>?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> LockDetailsScreenKt.LockDetailsContent(
                first as LockState2, second, third as Function0<*>, fourth as Function1<*, *>,
                composer, updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("RestartCallback kind $kind")
        }
    }
}
