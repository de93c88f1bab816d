package lockaccess

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarOverlay

/**
 * Overlay title driven by the scroll state, without the button SharingTitleContent can add.
 */
object AnimatedTitleContent : (ColumnScope, String, ScrollState, Composer, Int) -> Unit {
    /** The instance that ScheduleComposables wraps as a composable lambda. */
    @JvmField val instance = this

    @JvmName("content")
    @Composable
    operator fun ColumnScope.invoke(title: String, scrollState: ScrollState) {
        TopAppBarOverlay(ThresholdScrollState(title = title, scrollState = scrollState))
    }

    /** The title drawn as the composable lambda it is wrapped in calls it, with the column as receiver. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, title: String, scrollState: ScrollState, composer: Composer, changed: Int) =
        (@Composable { with(scope) { this@AnimatedTitleContent.run { invoke(title, scrollState) } } } as (Composer, Int) -> Unit)(composer, 0)
}
