package window

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** Window size classes read in the caller's composer. */
object WindowSizes {
    /** A compact window: less than 480 dp high (Material's compact height class), e.g. a phone in landscape. */
    fun isCompact(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenHeightDp < 480
}
