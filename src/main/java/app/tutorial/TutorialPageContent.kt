/*
 * Draws a tutorial page's optional warning and info messages into a column, picking a layout by
 * the variant number. Implementing Function3 lets an instance stand where a composable content
 * lambda with a ColumnScope receiver is expected. The erased invoke casts its first argument to
 * ColumnScope and its second to Composer, then runs the @Composable invoke. Variant 0, variant 2
 * and every value outside 0 to 2 draw the warning as a banner and the info as an annotated message
 * with the round app icon. Variant 1 draws only the warning, as a plain string with an icon, after
 * a 24 dp spacer.
 */
package app.tutorial

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets
import app.ui4.MessageBanner
import app.ui4.RowSpacer
import app.ui4.ShowAnnotatedMessage
import app.ui4.ShowMessageWithIcon
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

/**
 * variant is matched only against 0, 1 and 2; any other number, negative ones included, takes the
 * else branch.
 */
class TutorialPageContent(
    val page: TutorialPage,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) =
        (@Composable { this(p1 as androidx.compose.foundation.layout.ColumnScope) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p2 as androidx.compose.runtime.Composer, 0)


    /**
     * Emits nothing when the page has neither a warning nor info, since every element sits behind
     * a null check.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {

        when (variant) {
            0 -> {
                // Each message is preceded by its own spacer, so spacing grows only with the
                // messages actually shown, and the warning always comes before the info.
                if (page.warning != null) {
                    columnScope.RowSpacer()
                    MessageBanner(
                        message = page.warning.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding)
                    )
                }

                val type = page.info

                if (type != null) {
                    columnScope.RowSpacer()
                    ShowAnnotatedMessage(
                        message = type.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding),
                        icon = R.drawable.app_round_icon_v2
                    )
                }
            }

            1 -> {
                if (page.warning != null) {
                    // Variant 1 ignores page.info even when it is set.
                    columnScope.RowSpacer(24.dp)
                    ShowMessageWithIcon(
                        message = page.warning.resolveString(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding),
                        iconDescription = stringResource(R.string.warning_again)
                    )
                }
            }

            2 -> {
                if (page.warning != null) {
                    columnScope.RowSpacer()
                    MessageBanner(
                        message = page.warning.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding)
                    )
                }

                val type = page.info

                if (type != null) {
                    columnScope.RowSpacer()
                    ShowAnnotatedMessage(
                        message = type.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding),
                        icon = R.drawable.app_round_icon_v2
                    )
                }
            }

            else -> {
                // Copying warning and info into local vals lets the null checks smart-cast them,
                // however TutorialPage declares those properties.
                val warning = page.warning
                if (warning != null) {
                    columnScope.RowSpacer()
                    MessageBanner(
                        message = warning.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding)
                    )
                }
                val contextType = page.info
                if (contextType != null) {
                    columnScope.RowSpacer()
                    ShowAnnotatedMessage(
                        message = contextType.resolveAnnotated(),
                        modifier = Modifier
                            .padding(horizontal = LocalInsets.current.horizontalPadding),
                        icon = R.drawable.app_round_icon_v2
                    )
                }
            }
        }

    }

}
