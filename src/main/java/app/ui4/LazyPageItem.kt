/*
 * Serves as content for either a lazy list item or a box, chosen by variant. Variants 0 to 2 emit
 * a LazySpacer sized from value. Any other variant animates toward value and draws a
 * LinearProgressBar along the bottom edge of the box in the theme's error color. Both branches
 * skip when the scope is unchanged and the composer allows skipping.
 */
package app.ui4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth

class LazyPageItem(
    @JvmField val variant: Int,
    @JvmField val value: Float
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0,
            1,
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // 0x13 is 19; only the pattern 18 lets the group skip.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LazySpacer(scope, this.value, composer)
                }
            }

            else -> {
                val scope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (@androidx.compose.runtime.Composable { animateFloatAsState(this.value) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Float>)(composer, 0)
                    composer.startReplaceGroup(5004770)
                    // The State object is the remember key, so the progress lambda is rebuilt only
                    // when that State instance changes, not on each animation frame; the lambda
                    // reads value.value only when it is called.
                    val valueChanged = composer.changed(value)
                    var remembered = composer.rememberedValue()
                    if (valueChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = { value.value }
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progress = remembered as () -> Float
                    composer.endReplaceGroup()
                    // Inside the box the bar spans the full width and sits at the bottom center.
                    val initialModifier = with(scope) {
                        androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                            .align(androidx.compose.ui.Alignment.BottomCenter)
                    }
                    val surface = (@androidx.compose.runtime.Composable { androidx.compose.material3.MaterialTheme.colorScheme.error } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.graphics.Color)(composer, 0)
                    (@androidx.compose.runtime.Composable { LinearProgressBar(progress, initialModifier, surface) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
        return Unit
    }
}
