/*
 * Builds a screen's title area: a top app bar from the given title and scroll state, then a
 * full-width progress bar in the theme's progress colour. The variant fixed at construction
 * decides the layout, and the one payload feeds either the bar's actions or the progress value.
 * invoke lets the object stand in as a three-argument composable slot.
 */
package app.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import components.LinearProgressBar
import app.ui4.TitledItem
import components.TopAppBarWithContent
import app.ui4.ThresholdScrollState
import theme.LocalAppColors

// Variant 0 expects a MutableState payload for the title bar content; any other variant an optional Float progress.
// As a header's actions slot (the contact form's titledHeader calls it with its scope) variant 0 draws the actions alone.
class AnimatedTitleContent(private val variant: Int, private val payload: Any?) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Ignores the scope and the incoming changed flags, and calls the composable with changed set
     * to 0.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (@Composable { TitleBarActions(payload as MutableState<*>) } as (Composer, Int) -> Unit)(composer, 0)

    val content: @Composable ColumnScope.(title: String, scrollState: ThresholdScrollState) -> Unit =
        { title, scrollState ->
            when (variant) {
                0 -> {
                    val state = payload as MutableState<*>
                    TopAppBarWithContent(
                        TitledItem(title, scrollState),
                        actions = { TitleBarActions(state) }
                    )
                    // Variant 0 always draws the bar, with a fixed percent of -1.
                    LinearProgressBar(
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.progressIndicator,
                        percent = { -1f }
                    )
                }
                else -> {
                    TopAppBarWithContent(TitledItem(title, scrollState))
                    (payload as Float?)?.let {
                        LinearProgressBar(
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.progressIndicator,
                            percent = { it },
                        )
                    }
                }
            }
        }
}
