package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The tutorial screen's composables in the call forms that Java-shaped Kotlin files use (they
 * import this object under the facade's name, TutorialScreensKt): each member runs the composable
 * in the caller's composer.
 */
object TutorialScreenForms {
    /** [AnimatedActionButton]: the button that slides in over the pager while [visible]. */
    @Suppress("UNUSED_PARAMETER")
    fun overlayButton(changed: Int, modifier: Modifier, composer: Composer, onClick: () -> Unit, visible: Boolean) {
        (@Composable { AnimatedActionButton(visible, modifier, onClick) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [TutorialBottomBar]: the page indicator and the button below the pager. */
    @Suppress("UNUSED_PARAMETER")
    fun bottomControls(
        showDivider: Boolean,
        btnText: String,
        pagerState: PagerState,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable { TutorialBottomBar(showDivider, btnText, pagerState, onClick) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
