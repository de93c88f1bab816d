package app.account.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.Modifier
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import com.bravenex.ralsarix.core.database.entity.CollectionEntity

class LazyItemContent(
    val items: List<*>,
    val onEdit: (Any?) -> Any?,
    val isSingle: Boolean,
) : (androidx.compose.foundation.lazy.a_2, Int, n_2, Int) -> Unit {
    /**
     * Bits 1–2 of changed are for scope and bits 4–5 for index, filled from the composer when
     * unset. With changed 0 and both checks false, bitMask is 2|16 = 18, and 18 and 147 is 18, not
     * 146, so the body runs.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: n_2, changed: Int) {
        var bitMask = changed
        if ((changed and 6) == 0) {
            bitMask = changed or if (composer.h(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            bitMask = bitMask or if (composer.f(index)) 32 else 16
        }
        if (composer.P(bitMask and 1, (bitMask and 147) != 146)) {
            // items[index] must be a CollectionEntity. Any other type throws ClassCastException.
            val entity = items[index] as CollectionEntity
            composer.Z(159931858)
            val modifier = d_2.g(Modifier, 180f)
            composer.Z(974997340)
            // isSingle takes the fixed 152f modifier instead of the 0.5f fraction with spacing.
            val layoutModifier = if (isSingle) {
                d_2.t(Modifier, 152f)
            } else {
                val fractionModifier = scope.a(0.5f)
                // The first item gets the full spacing at its start, the others half of it.
                val startSpacing = if (index == 0) {
                    composer.Z(975008299)
                    val insets = composer.l(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing
                } else {
                    composer.Z(975009055)
                    val insets = composer.l(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing / 2
                }
                composer.q(false)
                // This mirrors the start spacing. With spacing 16, item 0 gets 16 at the start and
                // 8 at the end, and later items get 8 at the start and 16 at the end.
                val endSpacing = if (index == 0) {
                    composer.Z(975012415)
                    val insets = composer.l(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing / 2
                } else {
                    composer.Z(975014283)
                    val insets = composer.l(ThemeLocals.LocalInsets) as Dimensions
                    insets.spacing
                }
                composer.q(false)
                a_2.q(fractionModifier, startSpacing, 0.0f, endSpacing, 0.0f, 10)
            }
            composer.q(false)
            val finalModifier = modifier.then(layoutModifier)
            CollectionEntry(entity, onEdit, finalModifier, composer, 0)
            composer.q(false)
        } else {
            composer.S()
        }
    }
}
