@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package statelambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui.screens2.InviteScreenKt

/**
 * The restart blocks of the share screens written Java-style, chosen by [kind]: 8 composes
 * InviteScreenKt.InviteSection again with the same arguments, [changed] forced and [defaults] kept.
 */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            8 -> InviteScreenKt.InviteSection(
                first as String, second as Function1<*, *>, third as Function0<*>, fourth as ComposableLambda?,
                composer, updateChangedFlags(changed or 1), defaults,
            )
            else -> throw IllegalArgumentException("RestartLambda kind $kind")
        }
    }
}
