/*
 * Holds two composable bodies as function objects that take a scope, the composer and change
 * flags. Kind 0 draws an icon centred vertically in a row, and any other kind draws
 * PlaceholderContent with null and zero arguments. Each body skips itself when its flag mask shows
 * nothing changed and the composer is skipping.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.ui4.TopAppBarDefault as PlaceholderContent
import app.res.ComposerPainters
import androidx.compose.foundation.layout.RowScope
import app.ui4.MaterialCalls
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

// Two composable content lambdas share this class; [kind] selects the body.
class InfoBoxLambda(@JvmField val kind: Int) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, composer: Composer, switchingField: Int) {
        when (kind) {
            0 -> {
                val boxScope = p1 as RowScope
                val changed =
                    if (switchingField and 6 == 0) {
                        switchingField or (if (composer.changed(boxScope)) 4 else 2)
                    } else switchingField
                // The mask is 0x13. For example, flags 18 with a skipping composer are skipped,
                // while flags 2 are drawn.
                if (changed and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        ComposerPainters.painterResource(2131231079, 0, composer),
                        null,
                        with(boxScope) { Modifier.align(Alignment.CenterVertically) },
                        0L,
                        composer,
                        48,
                        8,
                    )
                }
            }
            else -> {
                // This body never reads p1, so only bits 0x11 are tested and flags 16 can skip.
                if (switchingField and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PlaceholderContent(null, null, null, null, 0L, composer, 0, 63)
                }
            }
        }
    }

    /**
     * The two shared instances let callers reuse one object per body; infoBoxInstance and
     * infoBoxAltInstance are the same objects as infoBoxIcon and screenContent.
     */
    companion object {
        @JvmField
        val infoBoxIcon = InfoBoxLambda(0)

        @JvmField
        val screenContent = InfoBoxLambda(1)

        // The same contents under the names the Java holders read them by (ButtonStyles, IconStyles).
        @JvmField val infoBoxInstance = infoBoxIcon
        @JvmField val infoBoxAltInstance = screenContent
    }
}
