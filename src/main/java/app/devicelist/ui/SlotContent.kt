/*
 * Three composable slot bodies in one class, chosen by variant: 0 draws a spacer in a lazy item
 * scope, 1 draws an info row with an icon resource and two strings, and any other value draws the
 * default top app bar. The companion holds one shared instance per variant.
 */
package app.devicelist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui3.KeyInfoRow
import app.res.ComposerStrings
import app.ui4.LazySpacer
import app.ui4.TopAppBarDefault

class SlotContent(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The scope's change bit is computed only when the caller left bits 6 at zero: 4
                // means changed, 2 means unchanged.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // The body is skipped when the scope is unchanged and 16 came in: flags 16 with an
                // unchanged scope gives 18.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LazySpacer(scope, 12, composer)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // There are no changeable inputs here, so the body is skipped whenever flags has
                // 16 set and bit 1 clear.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    KeyInfoRow(
                        2131231518,
                        ComposerStrings.get(2131823993, composer),
                        ComposerStrings.get(2131824122, composer),
                        composer,
                        0,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopAppBarDefault(null, null, null, null, 0L, composer, 0, 63)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val SPACER = SlotContent(0)

        @JvmField
        val EMPTY_HINT = SlotContent(1)

        @JvmField
        val TOP_BAR = SlotContent(2)
    }
}
