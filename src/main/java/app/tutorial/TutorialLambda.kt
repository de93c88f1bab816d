/*
 * Keeps the tutorial's fixed slot contents as composable lambdas held by one object, so every
 * caller that passes one gets the same instance. They fill AnimatedVisibility and column slots
 * with a progress indicator, a divider, an empty body or a bottom scroll hint.
 */
package app.tutorial

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import brush.verticalGradientOf
import components.ProgressIndicator
import components.ScrollHint
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.ColumnScope
import ui.theme.LocalInsets as LocalDimensions

internal object TutorialLambda {
    /**
     * Same content as overlayProgressContent, kept as a separate value.
     */
    val progressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressIndicator(label = null)
    }

    /**
     * Body that adds nothing; TutorialPagerContent passes it for variant 0.
     */
    val emptyPage: @Composable ColumnScope.() -> Unit = {}

    val overlayProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressIndicator(label = null)
    }

    /**
     * The tutorial footer's divider (TutorialScreenContent), shown while the page's scroll button
     * shows.
     */
    val visibleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider()
    }

    // Gradient strip at the bottom with a centered hint that more content can be scrolled to.
    val scrollHintOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = (
                Modifier.fillMaxWidth().background(verticalGradientOf(listOf(Color.Transparent, Color.Black)))
            ).navigationBarsPadding().padding(bottom = LocalDimensions.current.bottomPadding)
        ) {
            // The strip's transparent-to-black gradient is drawn before the navigation-bar and
            // bottom padding, so it also covers the padded area under the centered hint.
            ScrollHint(Modifier.align(Alignment.Center))
        }
    }
}
