/*
 * Provides composable column content that draws nothing; its only work is letting the composer
 * skip the group when nothing changed. The companion object keeps five shared instances, typed 0
 * to 4.
 */
package app.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class EmptyScreenContent(
    val contentType: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        `$this$OnboardingScreen`: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        when (contentType) {
            0 -> {
                // The infix and binds tighter than ==, so this tests (changed and 0x11) == 0x10.
                // With changed = 16 and the composer skipping, it skips to the group end; changed
                // = 17 or 0 falls through. Every branch makes this same check, so contentType does
                // not change the outcome.
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        val Instance0 = EmptyScreenContent(0)
        val Instance1 = EmptyScreenContent(1)
        val Instance2 = EmptyScreenContent(2)
        val Instance3 = EmptyScreenContent(3)
        val Instance4 = EmptyScreenContent(4)
    }
}
