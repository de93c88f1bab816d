/*
 * Stateless item bodies for a lazy list. The two companion instances are shared, so callers reuse
 * the same objects instead of creating new ones, and both variants use the same skip check.
 */
package app.infostream

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import ui.material.ProgressIndicators
import app.res.ComposerStrings as StringResources
import components.ComposableHelpers
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

// Variant 0 shows a full-width text item, any other variant shows the indicator item.
class LazyItemPlaceholder(val variant: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int,
    ): Unit {
        when (variant) {
            0 -> {
                // (intValue and 0x11) equal to 16 means the change bits report nothing new, so a
                // skipping composer keeps the previous output; otherwise the text is drawn.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposableHelpers.TextItem(
                        Modifier.fillMaxWidth(1.0f),
                        StringResources.getString(2131822011, composer),
                        null,
                        false,
                        composer,
                        6,
                        12
                    )
                }
                return
            }
            else -> {
                // Follows the same skip rule as variant 0.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProgressIndicators.Indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                }
                return
            }
        }
    }

    companion object {
        /**
         * LOADING_ITEM is variant 0 and shows the text item, while DIVIDER_ITEM is variant 1 and
         * shows the progress indicator.
         */
        val LOADING_ITEM = LazyItemPlaceholder(0)
        val DIVIDER_ITEM = LazyItemPlaceholder(1)
    }
}
