/*
 * Holds three composable lambdas, each created by lazy on first access and then reused: an icon
 * for a text button, a column content that draws nothing, and a column content with a primary
 * button whose click action is remembered per Context.
 */
package app.abus.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.res.ComposerPainters
import app.res.ComposerStrings
import com.bravenex.ralsarix.R
import androidx.compose.foundation.layout.RowScope
import app.ui4.MaterialCalls
import androidx.compose.foundation.layout.ColumnScope
import app.abus.ui.ActionHandler
import components.AbusComponents

object ScreenLambdas {
    /**
     * Mask 17 is 16 + 1. The icon draws unless the value is exactly 16 and the composer is
     * skipping, so i = 17 always draws.
     */
    val textButtonIcon: Function3<RowScope, Composer, Int, Unit>
            by lazy {
                { _: RowScope, composer: Composer, i: Int ->
                    if ((i and 17) != 16 || !composer.skipping) {
                        MaterialCalls.Icon(ComposerPainters.painter(2131231071, 0, composer), null, null, 0L, composer, 48, 12)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }

    /**
     * Only the skip check runs; with or without skipping, no content is emitted.
     */
    val screenLambda: Function3<ColumnScope, Composer, Int, Unit>
            by lazy {
                { _: ColumnScope, composer: Composer, i: Int ->
                    if ((i and 17) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }

    @Suppress("UNCHECKED_CAST")
    val infoCardLambda: Function3<ColumnScope, Composer, Int, Unit>
            by lazy {
                { _: ColumnScope, composer: Composer, i: Int ->
                    if ((i and 17) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val context = composer.consume(LocalContext) as Context
                        val contLabel = ComposerStrings.string(R.string.start_pairing_button, composer)
                        composer.startReplaceGroup(5004770)
                        val contextChanged = composer.changedInstance(context)
                        var onClick = composer.rememberedValue()
                        // A new ActionHandler is stored when the Context instance changes or the
                        // slot is empty, so the button keeps one action per context.
                        if (contextChanged || onClick == Composer.Empty) {
                            onClick = ActionHandler(context, 9)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()

                        AbusComponents.primaryButton(
                            contLabel, null, false, null, 0L, 0L, 0L, 0L, onClick as () -> Unit,
                            composer, 0, 254
                        )
                    }
                }
            }
}
