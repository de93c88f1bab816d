package app.share.access

import androidx.compose.runtime.Composer
import app.ui4.TopAppBarWithNavigation
import androidx.compose.foundation.layout.ColumnScope

/**
 * Content lambdas for the share access screens: variant 0 shows the top app bar,
 * any other variant emits nothing.
 */
class ScreenContentLambda(
  private val variant: Int
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(innerPadding: ColumnScope, composer: Composer, changed: Int) {
    when (variant) {
      0 -> {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 0x10 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          TopAppBarWithNavigation(null, null, null, null, null, 0L, composer, 0, 63)
        }
      }
      else -> {
        // Other variants only honour the skip request; otherwise they emit nothing.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }
    }
  }

  companion object {
    /**
     * Shared instances: variant 0 draws the top app bar, variant 1 draws nothing.
     */
    @JvmField
    val SHARE_ACCESS_CONTENT: ScreenContentLambda = ScreenContentLambda(0)
    @JvmField
    val ABUS_SCREEN_CONTENT: ScreenContentLambda = ScreenContentLambda(1)

    /** The top app bar of the proceed screen's frame (ComposeLambdaCache). */
    @JvmField
    val SCREEN_CONTENT: ScreenContentLambda = ScreenContentLambda(0)
  }
}
