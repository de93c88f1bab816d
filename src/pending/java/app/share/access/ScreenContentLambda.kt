package app.share.access

import androidx.compose.runtime.n_2
import app.ui4.TopAppBarWithNavigation
import e0.x_2

/**
 * Content lambdas for the share access screens: variant 0 shows the top app bar,
 * any other variant emits nothing.
 */
class ScreenContentLambda(
  private val variant: Int
) : (x_2, n_2, Int) -> Unit {
  override fun invoke(innerPadding: x_2, composer: n_2, changed: Int) {
    when (variant) {
      0 -> {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 0x10 && composer.C()) {
          composer.S()
        } else {
          TopAppBarWithNavigation(null, null, null, null, null, 0L, composer, 0, 63)
        }
      }
      else -> {
        // Other variants only honour the skip request; otherwise they emit nothing.
        if ((changed and 0x11) == 0x10 && composer.C()) {
          composer.S()
        }
      }
    }
  }

  companion object {
    /**
     * Shared instances: variant 0 draws the top app bar, variant 1 draws nothing.
     */
    val SHARE_ACCESS_CONTENT: ScreenContentLambda = ScreenContentLambda(0)
    val ABUS_SCREEN_CONTENT: ScreenContentLambda = ScreenContentLambda(1)
  }
}
