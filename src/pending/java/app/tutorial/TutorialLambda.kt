package app.tutorial

import N0.s_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import brush.verticalGradientOf
import components.ProgressIndicator
import components.ScrollHint
import e0.c_2
import e0.x_2
import theme.LocalDimensions

/**
 * Single shared instances, so callers pass the same lambda object on every recomposition.
 */
internal object TutorialLambda {
    val progressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressIndicator(label = null)
    }

    /**
     * Used for pages that have no extra body below the common page content.
     */
    val emptyPage: @Composable x_2.() -> Unit = {}

    val overlayProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressIndicator(label = null)
    }

    // Gradient strip at the bottom with a centered hint that more content can be scrolled to.
    val scrollHintOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = c_2.m(
                Modifier.fillMaxWidth().background(verticalGradientOf(listOf(s_2.f, s_2.c)))
            ).padding(bottom = LocalDimensions.current.bottomPadding)
        ) {
            ScrollHint(Modifier.align(Alignment.Center))
        }
    }
}
