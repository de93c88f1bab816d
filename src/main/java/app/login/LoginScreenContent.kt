package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import components.LargeTopAppBar
import app.ui4.TopAppBarDefault

/**
 * Screen content which only shows a top bar
 * @param kind which top bar to show
 */
class LoginScreenContent(val kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
    companion object {
        /**
         * Prefilled instance
         */
        val Zero = LoginScreenContent(0)

        /**
         * Prefilled instance
         */
        val One = LoginScreenContent(1)

        /** The two bars as ComposableSingletons and ComposableSingletonsSecond wrap them. */
        @JvmField val FIRST_CONTENT: LoginScreenContent = Zero

        @JvmField val SECOND_CONTENT: LoginScreenContent = One
    }

    /**
     * Kind 0 shows TopAppBarDefault and every other kind shows LargeTopAppBar.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) = when (kind) {
        0 -> {
            // The group is skipped only when bit 4 of p3 is set, bit 0 is clear and the composer
            // allows skipping. In every other case the bar is drawn.
            if ((p3 and 0x11) != 16 || !p2.skipping) {
                TopAppBarDefault(null, null, null, null, 0L, p2, 0, 63)
            } else {
                p2.skipToGroupEnd()
            }
        }

        else -> {
            if ((p3 and 0x11) != 16 || !p2.skipping) {
                LargeTopAppBar(null, null, null, null, null, 0L, p2, 0, 63)
            } else {
                p2.skipToGroupEnd()
            }
        }
    }
}
