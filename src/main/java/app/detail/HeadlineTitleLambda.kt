/*
 * Supplies title slots that draw a top app bar titled by a ThresholdScrollState built from the
 * title text and scroll state. Each instance forwards its arguments unchanged to one of two shared
 * companion slots, chosen by its variant.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent
import androidx.compose.foundation.layout.ColumnScope

/** Title composable: [TopAppBarWithContent]. */
private class HeadlineTitleLambda internal constructor(private val variant: Int) : TextSlot {
  @Composable
  override fun invoke(
    scope: ColumnScope,
    title: String,
    scrollState: ScrollState,
  ) {
    // Variant 0 selects HEADLINE_STATIC, and every other value, negatives included, selects
    // HEADLINE_ANIMATED.
    when (variant) {
      0 -> Companion.HEADLINE_STATIC.invoke(scope, title, scrollState)
      else -> Companion.HEADLINE_ANIMATED.invoke(scope, title, scrollState)
    }
  }

  /**
   * These slots are singletons, so every instance reuses one of these two objects instead of
   * building its own.
   */
  companion object {
    val HEADLINE_STATIC: TextSlot =
      object : TextSlot {
        @Composable
        override fun invoke(
          scope: ColumnScope,
          title: String,
          scrollState: ScrollState,
        ) {
          TopAppBarWithContent(
            title = ThresholdScrollState(title, scrollState),
          )
        }
      }

    val HEADLINE_ANIMATED: TextSlot =
      object : TextSlot {
        @Composable
        override fun invoke(
          scope: ColumnScope,
          title: String,
          scrollState: ScrollState,
        ) {
          TopAppBarWithContent(
            title = ThresholdScrollState(title, scrollState),
          )
        }
      }
  }
}
