/*
 * Draws a top app bar from a title and a scroll state as a composable lambda taking an explicit
 * Composer and changed flags. The three shared instances differ only in id.
 */
package app.screen.accessory

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent
import androidx.compose.foundation.layout.ColumnScope

class HeadlineTitleLambda(
    val id: Int
) : (ColumnScope, String, ScrollState, Composer, Int) -> Unit {

    // Every variant renders the same headline title.
    override fun invoke(
        scope: ColumnScope,
        title: String,
        scrollState: ScrollState,
        composer: Composer,
        flags: Int
    ) {
        var dirty = flags
        // A zero 0x30 field means the caller left title's status open, so the composer is asked:
        // 32 marks it changed and 16 unchanged. The 0x180 field does the same for scrollState with
        // 256 and 128.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(scrollState)) 256 else 128)
        }
        // Skips only while the composer is skipping and the masked bits equal 1168, which needs
        // bit 0 clear. Example: flags 0, an unchanged title and a changed scrollState give 16 or
        // 256 = 272, so the bar is drawn.
        if ((dirty and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarWithContent(
                ThresholdScrollState(
                    title = title,
                    scrollState = scrollState
                ),
                null,
                null,
                null,
                0L,
                composer,
                0,
                62
            )
        }
    }

    companion object {

        val FIRST_VARIANT = HeadlineTitleLambda(0)

        val SECOND_VARIANT = HeadlineTitleLambda(1)

        val THIRD_VARIANT = HeadlineTitleLambda(2)
    }
}
