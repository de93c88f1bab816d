package app.recalibrate

import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import components.TopAppBarWithContent

/**
 * Title slot of AbusScreenHeadlineAnimatedTitle; both entries draw the same top bar.
 */
enum class ScreenHeadlineTitleContent : (e0.x_2, String, Y.z0_2, Composer, Int) -> Unit {
    OPEN,
    CLOSED;

    /**
     * OPEN and CLOSED render the same bar, so a change to one branch should be mirrored in the
     * other.
     */
    override fun invoke(
        scope: e0.x_2,
        title: String,
        scrollState: Y.z0_2,
        composer: Composer,
        changed: Int,
    ) = when (this) {
        OPEN -> {
            // If the caller left title's change bits unset, they are computed here: 32 if title
            // changed, 16 if not.
            var dirty = if ((changed and 0x30) == 0) (if (composer.changed(title)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(scrollState)) 256 else 128)
            }
            // Skipping needs title marked unchanged (16), scrollState marked unchanged (128) and a
            // composer that allows skipping.
            if ((dirty and 0x491) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TopAppBarWithContent(ThresholdScrollState(title, scrollState), null, null, null, 0L, composer, 0, 62)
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
                TopAppBarWithContent(ThresholdScrollState(title, scrollState), null, null, null, 0L, composer, 0, 62)
            }
        }
    }
}
