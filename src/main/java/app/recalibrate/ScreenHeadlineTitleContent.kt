/*
 * Provides the title slot as two enum entries that run the same code. Each entry combines the
 * incoming change flags with composer.changed checks on the title and the scroll state, and skips
 * recomposition when neither has changed. Otherwise it draws the top bar with a
 * ThresholdScrollState built from both.
 */
package app.recalibrate

import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

/**
 * Title slot of AbusScreenHeadlineAnimatedTitle; both entries draw the same top bar.
 */
enum class ScreenHeadlineTitleContent : (androidx.compose.foundation.layout.ColumnScope, String, androidx.compose.foundation.ScrollState, Composer, Int) -> Unit {
    OPEN,
    CLOSED;

    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        title: String,
        scrollState: androidx.compose.foundation.ScrollState,
        composer: Composer,
        changed: Int,
    ) = when (this) {
        OPEN -> {
            // For example, with changed 1024 and an unchanged title and scroll state, dirty
            // becomes 1024 or 16 or 128 = 1168.
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(title)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(scrollState)) 256 else 128)
            }
            // 1168 and 0x491 equals 1168, so the bar is skipped; a changed title gives 1184, which
            // masks to 1152, so the bar is redrawn.
            if ((dirty and 0x491) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (@androidx.compose.runtime.Composable { TopAppBarWithContent(ThresholdScrollState(title, scrollState)) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        CLOSED -> {
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(title)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(scrollState)) 256 else 128)
            }
            if ((dirty and 0x491) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (@androidx.compose.runtime.Composable { TopAppBarWithContent(ThresholdScrollState(title, scrollState)) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
